/*
 * Builds the game screen's CommonContract.Model. get() fetches a CommonModel from modelProvider
 * and passes it to GameModule.provideModel, which returns it unchanged. The static provideModel
 * adds the @Provides null check, so a null model throws NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GameModule_ProvideModelFactory implements Factory<CommonContract.Model> {
  private final GameModule module;

  private final Provider<CommonModel> modelProvider;

  public GameModule_ProvideModelFactory(GameModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Each call asks modelProvider anew, so reuse of one model depends on that Provider.
    return provideModel(module, modelProvider.get());
  }

  public static GameModule_ProvideModelFactory create(GameModule module,
      Provider<CommonModel> modelProvider) {
    return new GameModule_ProvideModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideModel(GameModule instance, CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
