/*
 * Sets BaseFragment's presenter field from a Provider. injectMembers asks the provider for a value
 * on each call, and the two static overloads set the field either from a ready instance or by
 * pulling one from a provider.
 */
package com.galdevex.libs.base;

import com.galdevex.libs.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.galdevex.libs.base.BaseFragment.mPresenter")
  public static <P extends BasePresenter> void injectMPresenter(
      BaseFragment<P> instance, P mPresenter) {
    // A direct field write, which works because mPresenter is protected and this class is in
    // BaseFragment's package.
    instance.mPresenter = mPresenter;
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
