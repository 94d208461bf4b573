/*
 * Supplies the CommonContract.Model binding of TeamCycleListModule. get() resolves a CommonModel
 * through modelProvider and hands it, with the module, to the static provideTeamCycleListModel.
 * That helper calls the module method and rejects a null result with NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamCycleListModule_ProvideTeamCycleListModelFactory implements Factory<CommonContract.Model> {
  private final TeamCycleListModule module;

  // Source of the CommonModel argument; it is asked once per get() call.
  private final Provider<CommonModel> modelProvider;

  public TeamCycleListModule_ProvideTeamCycleListModelFactory(TeamCycleListModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideTeamCycleListModel(module, modelProvider.get());
  }

  public static TeamCycleListModule_ProvideTeamCycleListModelFactory create(
      TeamCycleListModule module, Provider<CommonModel> modelProvider) {
    return new TeamCycleListModule_ProvideTeamCycleListModelFactory(module, modelProvider);
  }

  // Static, so a caller that already holds a CommonModel can apply the module method without
  // building a factory.
  public static CommonContract.Model provideTeamCycleListModel(TeamCycleListModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamCycleListModel(model));
  }
}
