/*
 * Supplies the PostDetailContract.View kept in a PostDetailModule. get() forwards to the static
 * method, which calls providePostDetailView.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.PostDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PostDetailModule_ProvidePostDetailViewFactory implements Factory<PostDetailContract.View> {
  private final PostDetailModule module;

  public PostDetailModule_ProvidePostDetailViewFactory(PostDetailModule module) {
    this.module = module;
  }

  @Override
  public PostDetailContract.View get() {
    return providePostDetailView(module);
  }

  public static PostDetailModule_ProvidePostDetailViewFactory create(PostDetailModule module) {
    return new PostDetailModule_ProvidePostDetailViewFactory(module);
  }

  public static PostDetailContract.View providePostDetailView(PostDetailModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module was built with a null
    // view, so the error appears at lookup.
    return Preconditions.checkNotNullFromProvides(instance.providePostDetailView());
  }
}
