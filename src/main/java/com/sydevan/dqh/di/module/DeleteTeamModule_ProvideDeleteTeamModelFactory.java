/*
 * Supplies a CommonContract.Model for the delete-team screen. Each get() takes a CommonModel from
 * modelProvider and passes it to DeleteTeamModule.provideDeleteTeamModel. The static
 * provideDeleteTeamModel adds the @Provides null check, so a null result throws
 * NullPointerException instead of being injected.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteTeamModule_ProvideDeleteTeamModelFactory implements Factory<CommonContract.Model> {
  /**
   * The module's provideDeleteTeamModel decides which object is returned; there it is the argument
   * itself.
   */
  private final DeleteTeamModule module;

  private final Provider<CommonModel> modelProvider;

  public DeleteTeamModule_ProvideDeleteTeamModelFactory(DeleteTeamModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideDeleteTeamModel(module, modelProvider.get());
  }

  public static DeleteTeamModule_ProvideDeleteTeamModelFactory create(DeleteTeamModule module,
      Provider<CommonModel> modelProvider) {
    return new DeleteTeamModule_ProvideDeleteTeamModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideDeleteTeamModel(DeleteTeamModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteTeamModel(model));
  }
}
