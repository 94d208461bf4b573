/*
 * Connects a ConsumeDetailActivity to its presenter by building a graph of providers from a
 * ConsumeDetailModule and an AppComponent. Builder collects both inputs, and the constructor
 * passes them to initialize. initialize chains the Gson and Application lookups into a cached
 * CommonModel, then into the module's model and view, and finally into a cached presenter. After
 * that, inject pulls the presenter and stores it in the activity's base-class field. All caching
 * lives on the component instance, so a new component produces new objects.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.ConsumeDetailModule;
import com.sydevan.dqh.di.module.ConsumeDetailModule_ProvideConsumeDetailModelFactory;
import com.sydevan.dqh.di.module.ConsumeDetailModule_ProvideConsumeDetailViewFactory;
import com.sydevan.dqh.mvp.contract.ConsumeDetailContract;
import com.sydevan.dqh.mvp.presenter.ConsumeDetailPresenter;
import com.sydevan.dqh.mvp.presenter.ConsumeDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.activity.ConsumeDetailActivity;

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
public final class DaggerConsumeDetailComponent implements ConsumeDetailComponent {
  private final DaggerConsumeDetailComponent consumeDetailComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // Wrapped in DoubleCheck, so the first get() builds the CommonModel and every later get() on
  // this component returns that same object.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideConsumeDetailModelProvider;

  private Provider<ConsumeDetailContract.View> provideConsumeDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Every inject call made through this component instance receives the same presenter object,
  // because this provider is cached.
  private Provider<ConsumeDetailPresenter> consumeDetailPresenterProvider;

  private DaggerConsumeDetailComponent(ConsumeDetailModule consumeDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(consumeDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call captures the current field values, so a provider must be
  // assigned before any line that passes it on, or null would be captured instead.
  private void initialize(final ConsumeDetailModule consumeDetailModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.ApplicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The module's model method receives the cached CommonModel, so it works on the single
    // CommonModel this component holds.
    this.provideConsumeDetailModelProvider = DoubleCheck.provider(ConsumeDetailModule_ProvideConsumeDetailModelFactory.create(consumeDetailModuleParam, commonModelProvider));
    // The view depends only on the module and is cached, so the module's view method runs at most
    // once per component.
    this.provideConsumeDetailViewProvider = DoubleCheck.provider(ConsumeDetailModule_ProvideConsumeDetailViewFactory.create(consumeDetailModuleParam));
    // The Gson, Application and error-handler providers are not wrapped in DoubleCheck, so each
    // get() asks the AppComponent again.
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // Nothing is constructed yet; the first get() on this provider triggers the model, view,
    // error-handler and Application lookups in turn.
    this.consumeDetailPresenterProvider = DoubleCheck.provider(ConsumeDetailPresenter_Factory.create(provideConsumeDetailModelProvider, provideConsumeDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(ConsumeDetailActivity activity) {
    injectConsumeDetailActivity(activity);
  }

  // Fetching the presenter here builds the whole chain on first use; it is then set through the
  // base activity's injector, and the same activity is returned.
  private ConsumeDetailActivity injectConsumeDetailActivity(ConsumeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, consumeDetailPresenterProvider.get());
    return instance;
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Throws NullPointerException if the AppComponent yields null, so a null Gson never reaches
      // CommonModel.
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

  // Both setters must be called before build, and each one rejects null immediately through
  // checkNotNull.
  public static final class Builder {
    private ConsumeDetailModule consumeDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder consumeDetailModule(ConsumeDetailModule consumeDetailModule) {
      this.consumeDetailModule = Preconditions.checkNotNull(consumeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConsumeDetailComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called.
      Preconditions.checkBuilderRequirement(consumeDetailModule, ConsumeDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConsumeDetailComponent(consumeDetailModule, appComponent);
    }
  }
}
