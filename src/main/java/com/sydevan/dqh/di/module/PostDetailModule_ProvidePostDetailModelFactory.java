/*
 * Produces CommonContract.Model for PostDetailModule by taking a CommonModel from modelProvider
 * and passing it to providePostDetailModel, which returns it unchanged.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PostDetailModule_ProvidePostDetailModelFactory implements Factory<CommonContract.Model> {
  private final PostDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public PostDetailModule_ProvidePostDetailModelFactory(PostDetailModule module,
      Provider<CommonModel> modelProvider) {
    // Only references are stored; no CommonModel is created until get() is called.
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Runs the provider and the module method on every call and holds no result.
    return providePostDetailModel(module, modelProvider.get());
  }

  public static PostDetailModule_ProvidePostDetailModelFactory create(PostDetailModule module,
      Provider<CommonModel> modelProvider) {
    return new PostDetailModule_ProvidePostDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model providePostDetailModel(PostDetailModule instance,
      CommonModel model) {
    // A null CommonModel from the provider comes back from the module method and throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePostDetailModel(model));
  }
}
