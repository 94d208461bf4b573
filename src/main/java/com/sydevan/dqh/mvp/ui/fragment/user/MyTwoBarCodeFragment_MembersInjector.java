/*
 * Dagger members injector for MyTwoBarCodeFragment: it stores a MyTwoBarCodePresenter provider
 * and, when injectMembers is called, delegates the fragment together with that provider to
 * BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.MyTwoBarCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTwoBarCodeFragment_MembersInjector implements MembersInjector<MyTwoBarCodeFragment> {
  /**
   * Final and assigned once, so every injection through this injector uses the same provider.
   */
  private final Provider<MyTwoBarCodePresenter> mPresenterProvider;

  public MyTwoBarCodeFragment_MembersInjector(Provider<MyTwoBarCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTwoBarCodeFragment> create(
      Provider<MyTwoBarCodePresenter> mPresenterProvider) {
    return new MyTwoBarCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTwoBarCodeFragment instance) {
    // Fails fast on a null fragment instead of passing null to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
