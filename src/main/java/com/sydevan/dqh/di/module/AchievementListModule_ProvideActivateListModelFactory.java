/*
 * Dagger-generated factory that produces CommonContract.Model for AchievementListModule. get()
 * pulls a CommonModel from modelProvider and passes it to the static helper, which calls the
 * module's provideActivateListModel and rejects a null result. The component obtains instances
 * through create() rather than the constructor.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AchievementListModule_ProvideActivateListModelFactory implements Factory<CommonContract.Model> {
  private final AchievementListModule module;

  private final Provider<CommonModel> modelProvider;

  public AchievementListModule_ProvideActivateListModelFactory(AchievementListModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Each call asks modelProvider for a CommonModel; whether that is a new or a cached instance
    // depends on the provider the component passed in.
    return provideActivateListModel(module, modelProvider.get());
  }

  public static AchievementListModule_ProvideActivateListModelFactory create(AchievementListModule module, Provider<CommonModel> modelProvider) {
    return new AchievementListModule_ProvideActivateListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideActivateListModel(AchievementListModule instance, CommonModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateListModel(model));
  }
}
