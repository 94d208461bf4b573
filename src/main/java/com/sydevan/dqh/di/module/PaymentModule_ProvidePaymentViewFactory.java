/*
 * Returns the PaymentContract.View held by a PaymentModule by calling its providePaymentView on
 * each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.PaymentContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentModule_ProvidePaymentViewFactory implements Factory<PaymentContract.View> {
  private final PaymentModule module;

  public PaymentModule_ProvidePaymentViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentContract.View get() {
    return providePaymentView(module);
  }

  public static PaymentModule_ProvidePaymentViewFactory create(PaymentModule module) {
    return new PaymentModule_ProvidePaymentViewFactory(module);
  }

  public static PaymentContract.View providePaymentView(PaymentModule instance) {
    // Throws NullPointerException if the module was built with a null view, so the failure comes
    // at lookup rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentView());
  }
}
