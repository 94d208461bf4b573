/*
 * Dagger Factory for the CommonContract.Model binding declared by MyActivateDetailModule. It holds
 * the module and a CommonModel provider, and get() combines them through the static
 * provideMyActivateDetailModel. The static create method and the constructor build identical
 * factories.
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
public final class MyActivateDetailModule_ProvideMyActivateDetailModelFactory implements Factory<CommonContract.Model> {
  private final MyActivateDetailModule module;

  // Consulted once per get(), so repeated get() calls can see different CommonModel objects unless
  // this provider reuses one itself.
  private final Provider<CommonModel> commonModelProvider;

  public MyActivateDetailModule_ProvideMyActivateDetailModelFactory(MyActivateDetailModule module,
      Provider<CommonModel> commonModelProvider) {
    this.module = module;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideMyActivateDetailModel(module, commonModelProvider.get());
  }

  public static MyActivateDetailModule_ProvideMyActivateDetailModelFactory create(
      MyActivateDetailModule module, Provider<CommonModel> commonModelProvider) {
    return new MyActivateDetailModule_ProvideMyActivateDetailModelFactory(module, commonModelProvider);
  }

  public static CommonContract.Model provideMyActivateDetailModel(MyActivateDetailModule instance,
      CommonModel commonModel) {
    // Wraps the module call so that a null model causes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideMyActivateDetailModel(commonModel));
  }
}
