/*
 * Gives a SosActivity its SosPresenter through the shared base activity injector; the presenter
 * provider is its only state.
 */
package com.sydevan.dqh.mvp.ui.activity;

import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.sydevan.dqh.mvp.presenter.SosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SosActivity_MembersInjector implements MembersInjector<SosActivity> {
  private final Provider<SosPresenter> mPresenterProvider;

  public SosActivity_MembersInjector(Provider<SosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SosActivity> create(Provider<SosPresenter> mPresenterProvider) {
    return new SosActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SosActivity instance) {
    // Passing null raises a NullPointerException with a fixed message. Otherwise the activity and
    // the provider are passed on unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
