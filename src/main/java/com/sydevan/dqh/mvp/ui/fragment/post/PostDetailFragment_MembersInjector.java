/*
 * Dagger members injector for PostDetailFragment: it stores a PostDetailPresenter provider and,
 * each time injectMembers runs, passes the fragment and that provider to
 * BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.PostDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragment_MembersInjector implements MembersInjector<PostDetailFragment> {
  private final Provider<PostDetailPresenter> mPresenterProvider;

  public PostDetailFragment_MembersInjector(Provider<PostDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory returning a new injector around the given provider; each call makes a separate
   * instance.
   */
  public static MembersInjector<PostDetailFragment> create(
      Provider<PostDetailPresenter> mPresenterProvider) {
    return new PostDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostDetailFragment instance) {
    // Checked first so a null fragment never reaches the base injector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
