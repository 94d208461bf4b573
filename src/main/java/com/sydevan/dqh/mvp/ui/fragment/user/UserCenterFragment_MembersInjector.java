package com.sydevan.dqh.mvp.ui.fragment.user;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.UserMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * UserCenterFragment takes a UserMessagePresenter, not a presenter named after itself, so it
 * shares that presenter type with UserMessageFragment.
 */
public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<UserMessagePresenter> mPresenterProvider;

  public UserCenterFragment_MembersInjector(Provider<UserMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserMessagePresenter> mPresenterProvider) {
    return new UserCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // A null fragment is rejected before any presenter is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector gets the provider, so whether this screen and UserMessageFragment share a
    // presenter depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
