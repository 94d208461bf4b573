/*
 * Exposes the view held by a DaggerBaseListModule as a Factory; each get() reads it through the
 * module's provide method.
 */
package com.galdevex.libs.di.module;

import com.galdevex.libs.mvp.contract.DaggerBaseListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseListModule_ProvideDaggerBaseListViewFactory implements Factory<DaggerBaseListContract.View> {
  private final DaggerBaseListModule module;

  public DaggerBaseListModule_ProvideDaggerBaseListViewFactory(DaggerBaseListModule module) {
    this.module = module;
  }

  @Override
  public DaggerBaseListContract.View get() {
    return provideDaggerBaseListView(module);
  }

  public static DaggerBaseListModule_ProvideDaggerBaseListViewFactory create(DaggerBaseListModule module) {
    return new DaggerBaseListModule_ProvideDaggerBaseListViewFactory(module);
  }

  // Throws NullPointerException when the module was built with a null view, because the provided
  // view is checked here.
  public static DaggerBaseListContract.View provideDaggerBaseListView(DaggerBaseListModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDaggerBaseListView());
  }
}
