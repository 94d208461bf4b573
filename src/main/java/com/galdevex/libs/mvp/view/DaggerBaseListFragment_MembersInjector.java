/*
 * Dagger members injector for `DaggerBaseListFragment`, whose presenter type is fixed to
 * `DaggerBaseListPresenter`. Instead of assigning a field itself, `injectMembers` hands the
 * fragment and the presenter provider to `BaseFragment_MembersInjector.injectMPresenter`.
 */
package com.galdevex.libs.mvp.view;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.mvp.presenter.DaggerBaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerBaseListFragment_MembersInjector implements
    MembersInjector<DaggerBaseListFragment> {
  private final Provider<DaggerBaseListPresenter> mPresenterProvider;

  public DaggerBaseListFragment_MembersInjector(
      Provider<DaggerBaseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DaggerBaseListFragment> create(
      Provider<DaggerBaseListPresenter> mPresenterProvider) {
    return new DaggerBaseListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DaggerBaseListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed along, not a presenter instance, so obtaining and storing the
    // presenter is left entirely to `BaseFragment_MembersInjector`.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
