/*
 * Dagger members injector for UserCenterFragment: it wraps a UserCenterPresenter provider and, per
 * injectMembers call, forwards the fragment and provider to BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  /**
   * The provider is forwarded as is below; this class never obtains a presenter from it.
   */
  private final Provider<UserCenterPresenter> mPresenterProvider;

  public UserCenterFragment_MembersInjector(Provider<UserCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserCenterPresenter> mPresenterProvider) {
    return new UserCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // A null fragment stops here with a NullPointerException, so the base injector only receives
    // non-null fragments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
