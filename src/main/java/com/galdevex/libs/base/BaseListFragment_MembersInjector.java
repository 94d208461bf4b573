/*
 * Dagger members injector that sets the `mPresenter` field of a `BaseListFragment`. `create` wraps
 * a presenter `Provider`, and each `injectMembers` call asks that provider for a presenter and
 * assigns it directly.
 */
package com.galdevex.libs.base;

import com.galdevex.libs.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<P extends BasePresenter> implements
    MembersInjector<BaseListFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseListFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseListFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseListFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<P> instance) {
    // A null fragment fails with `NullPointerException` before the provider is called, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
