/*
 * Dagger members injector for ConsumeParamsFragment: it keeps a ConsumeParamsPresenter provider
 * and, when injectMembers runs, passes the fragment and that provider on to
 * BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ConsumeParamsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeParamsFragment_MembersInjector implements MembersInjector<ConsumeParamsFragment> {
  /**
   * Kept as a provider; this class never asks it for a presenter itself.
   */
  private final Provider<ConsumeParamsPresenter> mPresenterProvider;

  public ConsumeParamsFragment_MembersInjector(Provider<ConsumeParamsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeParamsFragment> create(Provider<ConsumeParamsPresenter> mPresenterProvider) {
    return new ConsumeParamsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeParamsFragment instance) {
    // Null input is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
