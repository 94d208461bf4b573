/*
 * Fills in the presenter of a ConsumeRecordFragment by forwarding the fragment and its
 * ConsumeRecordPresenter provider to the base fragment injector. The provider is fixed at
 * construction.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ConsumeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeRecordFragment_MembersInjector implements MembersInjector<ConsumeRecordFragment> {
  private final Provider<ConsumeRecordPresenter> mPresenterProvider;

  public ConsumeRecordFragment_MembersInjector(Provider<ConsumeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeRecordFragment> create(
      Provider<ConsumeRecordPresenter> mPresenterProvider) {
    return new ConsumeRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeRecordFragment instance) {
    // Guards against a null fragment: the call throws a NullPointerException and the provider is
    // never used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
