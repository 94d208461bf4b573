/*
 * Supplies the CommonContract.Model binding of UserMessageModule. get() resolves a CommonModel via
 * modelProvider and passes it through the static provideUserMessageModel to the module method,
 * whose result must not be null.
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
public final class UserMessageModule_ProvideUserMessageModelFactory implements Factory<CommonContract.Model> {
  private final UserMessageModule module;

  private final Provider<CommonModel> modelProvider;

  public UserMessageModule_ProvideUserMessageModelFactory(UserMessageModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The CommonModel argument is not null-checked here; only the module's return value is.
    return provideUserMessageModel(module, modelProvider.get());
  }

  public static UserMessageModule_ProvideUserMessageModelFactory create(UserMessageModule module,
      Provider<CommonModel> modelProvider) {
    return new UserMessageModule_ProvideUserMessageModelFactory(module, modelProvider);
  }

  // Static, so the module method can be applied to a CommonModel already in hand without a
  // factory.
  public static CommonContract.Model provideUserMessageModel(UserMessageModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageModel(model));
  }
}
