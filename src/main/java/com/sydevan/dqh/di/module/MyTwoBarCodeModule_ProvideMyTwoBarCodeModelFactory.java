/*
 * Builds the CommonContract.Model binding for MyTwoBarCodeModule by pulling a CommonModel from
 * modelProvider and passing it through provideMyTwoBarCodeModel, which returns it unchanged.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MyTwoBarCodeModule_ProvideMyTwoBarCodeModelFactory implements Factory<CommonContract.Model> {
  private final MyTwoBarCodeModule module;

  private final Provider<CommonModel> modelProvider;

  public MyTwoBarCodeModule_ProvideMyTwoBarCodeModelFactory(MyTwoBarCodeModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider.get() is called on every get() and nothing is cached here, so instance reuse
    // follows whatever that provider returns.
    return provideMyTwoBarCodeModel(module, modelProvider.get());
  }

  public static MyTwoBarCodeModule_ProvideMyTwoBarCodeModelFactory create(MyTwoBarCodeModule module,
      Provider<CommonModel> modelProvider) {
    return new MyTwoBarCodeModule_ProvideMyTwoBarCodeModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideMyTwoBarCodeModel(MyTwoBarCodeModule instance,
      CommonModel model) {
    // Throws NullPointerException if the module method yields null, which happens only when the
    // provider itself returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTwoBarCodeModel(model));
  }
}
