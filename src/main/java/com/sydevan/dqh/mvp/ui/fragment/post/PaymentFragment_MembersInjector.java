/*
 * Dagger members injector for PaymentFragment: it wraps a PaymentPresenter provider and, per
 * injectMembers call, delegates the fragment and provider to BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * The provider itself is passed on below, not a presenter taken from it.
   */
  private final Provider<PaymentPresenter> mPresenterProvider;

  public PaymentFragment_MembersInjector(Provider<PaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentFragment> create(Provider<PaymentPresenter> mPresenterProvider) {
    return new PaymentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Null fragments end here with a NullPointerException; nothing is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
