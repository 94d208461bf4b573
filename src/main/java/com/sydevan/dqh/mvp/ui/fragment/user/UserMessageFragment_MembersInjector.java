/*
 * Dagger members injector for UserMessageFragment: it holds a UserMessagePresenter provider and,
 * each time injectMembers runs, passes the fragment and that provider on to
 * BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.UserMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMessageFragment_MembersInjector implements MembersInjector<UserMessageFragment> {
  private final Provider<UserMessagePresenter> mPresenterProvider;

  public UserMessageFragment_MembersInjector(Provider<UserMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that builds a new injector around the supplied provider, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UserMessageFragment> create(
      Provider<UserMessagePresenter> mPresenterProvider) {
    return new UserMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserMessageFragment instance) {
    // Checked before delegation so null never reaches the base fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
