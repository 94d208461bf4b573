/*
 * Dagger factory that reads the RentCarListContract.View from a RentCarListModule and returns it
 * after a null check on each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.RentCarListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RentCarListModule_ProvideRentCarListViewFactory
    implements Factory<RentCarListContract.View> {
  private final RentCarListModule module;

  public RentCarListModule_ProvideRentCarListViewFactory(RentCarListModule module) {
    this.module = module;
  }

  @Override
  public RentCarListContract.View get() {
    return provideRentCarListView(module);
  }

  public static RentCarListModule_ProvideRentCarListViewFactory create(RentCarListModule module) {
    return new RentCarListModule_ProvideRentCarListViewFactory(module);
  }

  public static RentCarListContract.View provideRentCarListView(RentCarListModule instance) {
    // Throws a NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideRentCarListView());
  }
}
