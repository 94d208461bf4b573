/*
 * Dagger Factory for the CommonContract.Model binding of GroupDetailModule. get() pulls a
 * CommonModel from the held provider, passes it to the module's provides method and rejects a null
 * result. The static methods let callers build the factory, or run the provision without one.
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
public final class GroupDetailModule_ProvideGroupDetailModelFactory implements Factory<CommonContract.Model> {
  private final GroupDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public GroupDetailModule_ProvideGroupDetailModelFactory(GroupDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Each call asks modelProvider again and calls the module again, and this class keeps no
    // cached instance.
    return provideGroupDetailModel(module, modelProvider.get());
  }

  public static GroupDetailModule_ProvideGroupDetailModelFactory create(GroupDetailModule module,
      Provider<CommonModel> modelProvider) {
    return new GroupDetailModule_ProvideGroupDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideGroupDetailModel(GroupDetailModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDetailModel(model));
  }
}
