/*
 * Supplies the TeamCycleListContract.View binding: get() and the static provideTeamCycleListView
 * both end in the module's provideTeamCycleListView, wrapped in a non-null check.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.TeamCycleListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamCycleListModule_ProvideTeamCycleListViewFactory implements Factory<TeamCycleListContract.View> {
  // The only state; the factory caches nothing, so each get() asks this module again and receives
  // whatever view it holds.
  private final TeamCycleListModule module;

  public TeamCycleListModule_ProvideTeamCycleListViewFactory(TeamCycleListModule module) {
    this.module = module;
  }

  @Override
  public TeamCycleListContract.View get() {
    return provideTeamCycleListView(module);
  }

  public static TeamCycleListModule_ProvideTeamCycleListViewFactory create(
      TeamCycleListModule module) {
    return new TeamCycleListModule_ProvideTeamCycleListViewFactory(module);
  }

  public static TeamCycleListContract.View provideTeamCycleListView(TeamCycleListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamCycleListView());
  }
}
