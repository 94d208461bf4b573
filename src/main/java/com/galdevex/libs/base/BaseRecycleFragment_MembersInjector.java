/*
 * Dagger members injector for `BaseRecycleFragment`. It keeps one presenter `Provider` from
 * `create`, and `injectMembers` assigns `provider.get()` straight to the fragment's `mPresenter`
 * field.
 */
package com.galdevex.libs.base;

import com.galdevex.libs.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecycleFragment_MembersInjector<P extends BasePresenter> implements
    MembersInjector<BaseRecycleFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseRecycleFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseRecycleFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseRecycleFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRecycleFragment<P> instance) {
    // A null target throws `NullPointerException` first, so the provider is consulted only for a
    // real fragment instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
