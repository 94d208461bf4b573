/*
 * Dagger Factory providing CommonContract.Model for MapPointListModule. get() pulls a CommonModel
 * from modelProvider, passes it through the module's provides method and null-checks the result
 * before returning it.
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
public final class MapPointListModule_ProvideMapPointListModelFactory implements Factory<CommonContract.Model> {
  private final MapPointListModule module;

  private final Provider<CommonModel> modelProvider;

  public MapPointListModule_ProvideMapPointListModelFactory(MapPointListModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The CommonModel argument is fetched first, and then the static method makes the module call
    // and runs the check.
    return provideMapPointListModel(module, modelProvider.get());
  }

  public static MapPointListModule_ProvideMapPointListModelFactory create(MapPointListModule module,
      Provider<CommonModel> modelProvider) {
    // Same as the public constructor. Both store the two arguments without validating them, so a
    // null module fails only when get() runs.
    return new MapPointListModule_ProvideMapPointListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideMapPointListModel(MapPointListModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapPointListModel(model));
  }
}
