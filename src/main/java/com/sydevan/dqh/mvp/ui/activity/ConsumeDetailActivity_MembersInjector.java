/*
 * Fills in the presenter of a ConsumeDetailActivity from a ConsumeDetailPresenter provider by
 * delegating to the base activity injector. The static create method is a shortcut for the
 * constructor.
 */
package com.sydevan.dqh.mvp.ui.activity;

import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ConsumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeDetailActivity_MembersInjector
    implements MembersInjector<ConsumeDetailActivity> {
  private final Provider<ConsumeDetailPresenter> mPresenterProvider;

  public ConsumeDetailActivity_MembersInjector(Provider<ConsumeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeDetailActivity> create(
      Provider<ConsumeDetailPresenter> mPresenterProvider) {
    return new ConsumeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeDetailActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is used, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
