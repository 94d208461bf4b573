/*
 * Gives a ConsumeRecordFragment its presenter, built from a ConsumeRecordModule and an
 * AppComponent. The builder takes both inputs, and the constructor forwards them to initialize.
 * initialize connects the Gson and Application lookups to a cached CommonModel, passes it to the
 * module's model, adds the module's view, and caches the presenter built from them. inject
 * afterwards fetches that presenter and places it in the fragment's base-class field. Because
 * caches sit on the component instance, each new component starts with fresh objects.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.ConsumeRecordModule;
import com.sydevan.dqh.di.module.ConsumeRecordModule_ProvideConsumeRecordModelFactory;
import com.sydevan.dqh.di.module.ConsumeRecordModule_ProvideConsumeRecordViewFactory;
import com.sydevan.dqh.mvp.contract.ConsumeRecordContract;
import com.sydevan.dqh.mvp.presenter.ConsumeRecordPresenter;
import com.sydevan.dqh.mvp.presenter.ConsumeRecordPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.ConsumeRecordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConsumeRecordComponent implements ConsumeRecordComponent {
  private final DaggerConsumeRecordComponent consumeRecordComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // After the first get(), DoubleCheck returns the same CommonModel for as long as this component
  // is used.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideConsumeRecordModelProvider;

  private Provider<ConsumeRecordContract.View> provideConsumeRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // With caching, each fragment injected through this one component gets the identical presenter.
  private Provider<ConsumeRecordPresenter> consumeRecordPresenterProvider;

  private DaggerConsumeRecordComponent(ConsumeRecordModule consumeRecordModuleParam,
      AppComponent appComponentParam) {

    initialize(consumeRecordModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call copies the field references it is given, so the lines follow dependency
  // order; assigning a provider after its first use would hand a null to the factory.
  private void initialize(final ConsumeRecordModule consumeRecordModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.ApplicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The module builds its model from the single cached CommonModel of this component.
    this.provideConsumeRecordModelProvider = DoubleCheck.provider(ConsumeRecordModule_ProvideConsumeRecordModelFactory.create(consumeRecordModuleParam, commonModelProvider));
    // The view needs only the module; the cache ensures its provider method is invoked at most
    // once per component.
    this.provideConsumeRecordViewProvider = DoubleCheck.provider(ConsumeRecordModule_ProvideConsumeRecordViewFactory.create(consumeRecordModuleParam));
    // No DoubleCheck here, nor on the Gson or Application providers: each get() delegates to the
    // AppComponent again.
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // The presenter is created lazily; the first get() pulls the model, view, error handler and
    // Application through their providers.
    this.consumeRecordPresenterProvider = DoubleCheck.provider(ConsumeRecordPresenter_Factory.create(provideConsumeRecordModelProvider, provideConsumeRecordViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(ConsumeRecordFragment fragment) {
    injectConsumeRecordFragment(fragment);
  }

  // The first presenter get() here builds the full chain, and the presenter is then written
  // through the base fragment's injector before the fragment is returned.
  private ConsumeRecordFragment injectConsumeRecordFragment(ConsumeRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, consumeRecordPresenterProvider.get());
    return instance;
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If the AppComponent hands back null, this throws NullPointerException instead of passing
      // null into CommonModel.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class AppRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  // Call both setters before build; checkNotNull makes either setter fail right away on a null
  // argument.
  public static final class Builder {
    private ConsumeRecordModule consumeRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder consumeRecordModule(ConsumeRecordModule consumeRecordModule) {
      this.consumeRecordModule = Preconditions.checkNotNull(consumeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConsumeRecordComponent build() {
      // A setter that was never called makes build throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(consumeRecordModule, ConsumeRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConsumeRecordComponent(consumeRecordModule, appComponent);
    }
  }
}
