/*
 * Serves CommonContract.Model for NoticeModule by fetching a CommonModel from modelProvider and
 * passing it through provideNoticeModel, which returns it unchanged.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NoticeModule_ProvideNoticeModelFactory implements Factory<CommonContract.Model> {
  private final NoticeModule module;

  private final Provider<CommonModel> modelProvider;

  public NoticeModule_ProvideNoticeModelFactory(NoticeModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is asked first on every call. This class holds no result between calls, so
    // instance reuse depends on modelProvider alone.
    return provideNoticeModel(module, modelProvider.get());
  }

  public static NoticeModule_ProvideNoticeModelFactory create(NoticeModule module,
      Provider<CommonModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideNoticeModel(NoticeModule instance, CommonModel model) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here. Because the module method returns its argument, that null can only come from
    // modelProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeModel(model));
  }
}
