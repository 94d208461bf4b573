/*
 * Dagger members injector for PostStationFragment: it keeps a PostStationPresenter provider and
 * forwards the fragment with that provider to BaseFragment_MembersInjector on every injectMembers
 * call.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.PostStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostStationFragment_MembersInjector implements MembersInjector<PostStationFragment> {
  /**
   * Only state of this injector, set once in the constructor and never changed.
   */
  private final Provider<PostStationPresenter> mPresenterProvider;

  public PostStationFragment_MembersInjector(Provider<PostStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostStationFragment> create(
      Provider<PostStationPresenter> mPresenterProvider) {
    return new PostStationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostStationFragment instance) {
    // Rejects a null fragment before the presenter provider is handed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
