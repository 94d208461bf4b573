/*
 * Dagger factory that hands out the RentCarDetailContract.View from a RentCarDetailModule,
 * checking it for null each time get() is called.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.RentCarDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RentCarDetailModule_ProvideRentCarDetailViewFactory
    implements Factory<RentCarDetailContract.View> {
  private final RentCarDetailModule module;

  public RentCarDetailModule_ProvideRentCarDetailViewFactory(RentCarDetailModule module) {
    this.module = module;
  }

  @Override
  public RentCarDetailContract.View get() {
    return provideRentCarDetailView(module);
  }

  public static RentCarDetailModule_ProvideRentCarDetailViewFactory create(
      RentCarDetailModule module) {
    return new RentCarDetailModule_ProvideRentCarDetailViewFactory(module);
  }

  public static RentCarDetailContract.View provideRentCarDetailView(RentCarDetailModule instance) {
    // The module's view comes straight from its constructor, so a null passed there is caught only
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideRentCarDetailView());
  }
}
