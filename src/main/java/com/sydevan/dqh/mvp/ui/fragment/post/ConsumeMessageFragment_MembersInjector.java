/*
 * Dagger members injector for ConsumeMessageFragment: it stores a provider of
 * ConsumeMessagePresenter and, on each injectMembers call, hands the fragment plus that provider
 * to the shared BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ConsumeMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeMessageFragment_MembersInjector implements MembersInjector<ConsumeMessageFragment> {
  /**
   * The provider is stored, not a presenter, so the constructor obtains no presenter; one is
   * reached only through the injection call.
   */
  private final Provider<ConsumeMessagePresenter> mPresenterProvider;

  public ConsumeMessageFragment_MembersInjector(Provider<ConsumeMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeMessageFragment> create(Provider<ConsumeMessagePresenter> mPresenterProvider) {
    return new ConsumeMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeMessageFragment instance) {
    // A null fragment fails here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
