/*
 * Produces the CommonContract.Model for MyModule. get() pulls a CommonModel from modelProvider and
 * passes it to MyModule.provideUserCenterModel, which returns it as is, then null-checks the
 * result.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MyModule_ProvideUserCenterModelFactory implements Factory<CommonContract.Model> {
  private final MyModule module;

  private final Provider<CommonModel> modelProvider;

  public MyModule_ProvideUserCenterModelFactory(MyModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Nothing is stored between calls, so whether two get() calls yield one instance depends
    // entirely on what modelProvider returns.
    return provideUserCenterModel(module, modelProvider.get());
  }

  public static MyModule_ProvideUserCenterModelFactory create(MyModule module,
      Provider<CommonModel> modelProvider) {
    return new MyModule_ProvideUserCenterModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideUserCenterModel(MyModule instance, CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCenterModel(model));
  }
}
