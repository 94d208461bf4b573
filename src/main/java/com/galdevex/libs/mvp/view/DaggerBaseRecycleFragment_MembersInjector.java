/*
 * Dagger members injector for `DaggerBaseRecycleFragment`, bound to a `DaggerBaseListPresenter`
 * provider. After rejecting a null target, `injectMembers` forwards the fragment and provider to
 * the shared `BaseFragment_MembersInjector.injectMPresenter` helper.
 */
package com.galdevex.libs.mvp.view;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.mvp.presenter.DaggerBaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerBaseRecycleFragment_MembersInjector implements
    MembersInjector<DaggerBaseRecycleFragment> {
  private final Provider<DaggerBaseListPresenter> mPresenterProvider;

  public DaggerBaseRecycleFragment_MembersInjector(
      Provider<DaggerBaseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DaggerBaseRecycleFragment> create(
      Provider<DaggerBaseListPresenter> mPresenterProvider) {
    return new DaggerBaseRecycleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DaggerBaseRecycleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This reuses the same `DaggerBaseListPresenter` provider type as the list fragment injector;
    // the helper receives the `Provider`, not an already created presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
