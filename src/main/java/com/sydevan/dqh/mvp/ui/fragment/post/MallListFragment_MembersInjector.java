/*
 * Dagger members injector for MallListFragment: it holds a MallListPresenter provider and forwards
 * the fragment together with that provider to BaseFragment_MembersInjector whenever injectMembers
 * is called.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.MallListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallListFragment_MembersInjector implements MembersInjector<MallListFragment> {
  private final Provider<MallListPresenter> mPresenterProvider;

  public MallListFragment_MembersInjector(Provider<MallListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MallListFragment> create(Provider<MallListPresenter> mPresenterProvider) {
    return new MallListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallListFragment instance) {
    // Guards the delegation below: a null fragment throws instead of being forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
