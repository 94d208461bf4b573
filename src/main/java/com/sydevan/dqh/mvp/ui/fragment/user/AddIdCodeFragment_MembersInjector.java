/*
 * Dagger members injector for AddIdCodeFragment: it holds an AddIdCodePresenter provider and, on
 * each injectMembers call, passes the fragment and that provider to BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.AddIdCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddIdCodeFragment_MembersInjector implements MembersInjector<AddIdCodeFragment> {
  private final Provider<AddIdCodePresenter> mPresenterProvider;

  public AddIdCodeFragment_MembersInjector(Provider<AddIdCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory wrapping the given provider in a new injector, exposed through the
   * MembersInjector interface.
   */
  public static MembersInjector<AddIdCodeFragment> create(
      Provider<AddIdCodePresenter> mPresenterProvider) {
    return new AddIdCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddIdCodeFragment instance) {
    // A null fragment throws here and the delegation below is skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
