/*
 * Turns the module's model binding into a Factory. Each get() fetches a DaggerBaseListModel from
 * the supplied provider and passes it through the module method. The component wraps this factory
 * in DoubleCheck, so there get() runs only once.
 */
package com.galdevex.libs.di.module;

import com.galdevex.libs.mvp.contract.DaggerBaseListContract;
import com.galdevex.libs.mvp.model.DaggerBaseListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseListModule_ProvideDaggerBaseListModelFactory implements Factory<DaggerBaseListContract.Model> {
  private final DaggerBaseListModule module;

  private final Provider<DaggerBaseListModel> modelProvider;

  public DaggerBaseListModule_ProvideDaggerBaseListModelFactory(DaggerBaseListModule module,
      Provider<DaggerBaseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DaggerBaseListContract.Model get() {
    return provideDaggerBaseListModel(module, modelProvider.get());
  }

  public static DaggerBaseListModule_ProvideDaggerBaseListModelFactory create(DaggerBaseListModule module,
      Provider<DaggerBaseListModel> modelProvider) {
    return new DaggerBaseListModule_ProvideDaggerBaseListModelFactory(module, modelProvider);
  }

  // Throws NullPointerException if the module method returns null, so a missing model surfaces at
  // the point of injection rather than later.
  public static DaggerBaseListContract.Model provideDaggerBaseListModel(DaggerBaseListModule module,
      DaggerBaseListModel model) {
    return Preconditions.checkNotNullFromProvides(module.provideDaggerBaseListModel(model));
  }
}
