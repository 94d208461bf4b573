/*
 * Supplies a RecommendRouteFragment with a RecommendRoutePresenter assembled from a
 * RecommendRouteModule and an AppComponent. The Builder checks that both are present. The
 * constructor's initialize call chains providers so that the presenter depends on the module's
 * model and view, the shared error handler and the Application. The module's model uses
 * CommonModel, which itself needs Gson and Application. Values taken from AppComponent are
 * requested each time. CommonModel, model, view and presenter are DoubleCheck-cached, so one
 * component builds each of them once, at the first inject, and reuses them afterwards.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.RecommendRouteModule;
import com.sydevan.dqh.di.module.RecommendRouteModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.RecommendRouteModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.RecommendRouteContract;
import com.sydevan.dqh.mvp.presenter.RecommendRoutePresenter;
import com.sydevan.dqh.mvp.presenter.RecommendRoutePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.RecommendRouteFragment;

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
public final class DaggerRecommendRouteComponent implements RecommendRouteComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  // Despite its provideRecycleRecord name, this provider is filled from RecommendRouteModule's
  // model factory and feeds RecommendRoutePresenter.
  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  // The view provider with the same naming. It is also cached, so repeated presenter requests
  // would share one view.
  private Provider<RecommendRouteContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecommendRoutePresenter> recommendRoutePresenterProvider;

  private DaggerRecommendRouteComponent(RecommendRouteModule recommendRouteModuleParam,
      AppComponent appComponentParam) {

    // No presenter or model is created here. The constructor only connects providers.
    initialize(recommendRouteModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory stores the provider fields it receives at call time, so the steps below run in
  // dependency order. Gson and Application come first, then CommonModel, then the module's model
  // and view, then the error handler, and finally the presenter.
  private void initialize(final RecommendRouteModule recommendRouteModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideRecycleRecordModelProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecycleRecordModelFactory.create(
                recommendRouteModuleParam, commonModelProvider));
    this.provideRecycleRecordViewProvider =
        DoubleCheck.provider(
            RecommendRouteModule_ProvideRecycleRecordViewFactory.create(
                recommendRouteModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // The presenter is created on the first get() and then held, so a component injected into
    // several fragments gives them all one RecommendRoutePresenter.
    this.recommendRoutePresenterProvider =
        DoubleCheck.provider(
            RecommendRoutePresenter_Factory.create(
                provideRecycleRecordModelProvider,
                provideRecycleRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(RecommendRouteFragment fragment) {
    injectRecommendRouteFragment(fragment);
  }

  private RecommendRouteFragment injectRecommendRouteFragment(RecommendRouteFragment instance) {
    // The first call triggers creation of the model, CommonModel, view and presenter. Later calls
    // only fetch the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendRoutePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecommendRouteModule recommendRouteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendRouteModule(RecommendRouteModule recommendRouteModule) {
      // A null argument throws NullPointerException here rather than leaving the field unset.
      this.recommendRouteModule = Preconditions.checkNotNull(recommendRouteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendRouteComponent build() {
      // Missing setters are reported as IllegalStateException naming the class, for instance
      // RecommendRouteModule if only appComponent(...) was called.
      Preconditions.checkBuilderRequirement(recommendRouteModule, RecommendRouteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendRouteComponent(recommendRouteModule, appComponent);
    }
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
      // Each get() calls AppComponent again, since this provider is not cached. A null Application
      // throws NullPointerException.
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
      // Fetches the handler on each request. A null return from rxErrorHandler() throws
      // NullPointerException instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
