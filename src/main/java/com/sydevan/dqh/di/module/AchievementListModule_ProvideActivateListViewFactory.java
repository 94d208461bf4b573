/*
 * Dagger-generated factory that hands out the View held by an AchievementListModule. get()
 * delegates to the static helper, which the component can also call directly with a module
 * instance.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.AchievementListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AchievementListModule_ProvideActivateListViewFactory implements Factory<AchievementListContract.View> {
  private final AchievementListModule module;

  public AchievementListModule_ProvideActivateListViewFactory(AchievementListModule module) {
    this.module = module;
  }

  @Override
  public AchievementListContract.View get() {
    return provideActivateListView(module);
  }

  public static AchievementListModule_ProvideActivateListViewFactory create(AchievementListModule module) {
    return new AchievementListModule_ProvideActivateListViewFactory(module);
  }

  public static AchievementListContract.View provideActivateListView(AchievementListModule instance) {
    // Throws NullPointerException when the module was built with a null view, so a missing View
    // surfaces at injection time rather than at module construction.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateListView());
  }
}
