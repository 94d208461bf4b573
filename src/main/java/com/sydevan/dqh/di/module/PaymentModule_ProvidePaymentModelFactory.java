/*
 * Yields CommonContract.Model for PaymentModule. get() takes a CommonModel from modelProvider,
 * hands it to providePaymentModel, which returns it unchanged, and null-checks the result.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentModule_ProvidePaymentModelFactory implements Factory<CommonContract.Model> {
  private final PaymentModule module;

  private final Provider<CommonModel> modelProvider;

  public PaymentModule_ProvidePaymentModelFactory(PaymentModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Nothing is cached, so two get() calls give the same instance only if modelProvider does.
    return providePaymentModel(module, modelProvider.get());
  }

  public static PaymentModule_ProvidePaymentModelFactory create(PaymentModule module,
      Provider<CommonModel> modelProvider) {
    return new PaymentModule_ProvidePaymentModelFactory(module, modelProvider);
  }

  public static CommonContract.Model providePaymentModel(PaymentModule instance, CommonModel model) {
    // It is static so the module call can be made without a factory. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentModel(model));
  }
}
