/*
 * Wires a presenter into UseCouponListFragment with Dagger. The private constructor runs
 * initialize once, which links the providers into a chain. Gson and Application come from the
 * AppComponent and feed a cached CommonModel, which the module turns into the model. The module
 * also supplies the view, and model, view, RxErrorHandler and Application feed the cached
 * presenter. Callers go through Builder, set both inputs, build, then call inject.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.UseCouponListModule;
import com.sydevan.dqh.di.module.UseCouponListModule_ProvideUseCouponListModelFactory;
import com.sydevan.dqh.di.module.UseCouponListModule_ProvideUseCouponListViewFactory;
import com.sydevan.dqh.mvp.contract.UseCouponListContract;
import com.sydevan.dqh.mvp.presenter.UseCouponListPresenter;
import com.sydevan.dqh.mvp.presenter.UseCouponListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.UseCouponListFragment;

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
public final class DaggerUseCouponListComponent implements UseCouponListComponent {
  private Provider<Gson> gsonProvider;

  // Not wrapped in DoubleCheck, so every get asks the AppComponent again; this one provider feeds
  // both CommonModel and the presenter.
  private Provider<Application> ApplicationProvider;

  // Wrapped in DoubleCheck: the first get builds one CommonModel and every later get on this
  // component returns that same object.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideUseCouponListModelProvider;

  private Provider<UseCouponListContract.View> provideUseCouponListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<UseCouponListPresenter> useCouponListPresenterProvider;

  private DaggerUseCouponListComponent(UseCouponListModule useCouponListModuleParam,
      AppComponent appComponentParam) {
    initialize(useCouponListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call keeps the provider objects it receives, so a field passed as
  // an argument must already be assigned, or the factory would hold null and fail on first use. No
  // instance is made here; everything is built lazily on the first inject.
  private void initialize(final UseCouponListModule useCouponListModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.ApplicationProvider = new AppComponentApplication(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideUseCouponListModelProvider =
        DoubleCheck.provider(UseCouponListModule_ProvideUseCouponListModelFactory.create(
            useCouponListModuleParam, commonModelProvider));
    this.provideUseCouponListViewProvider =
        DoubleCheck.provider(UseCouponListModule_ProvideUseCouponListViewFactory.create(
            useCouponListModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // Because the presenter, model and view providers are all cached, injecting two fragments with
    // one component gives both the same presenter.
    this.useCouponListPresenterProvider =
        DoubleCheck.provider(UseCouponListPresenter_Factory.create(
            provideUseCouponListModelProvider,
            provideUseCouponListViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider));
  }

  @Override
  public void inject(UseCouponListFragment useCouponListFragment) {
    injectUseCouponListFragment(useCouponListFragment);
  }

  private UseCouponListFragment injectUseCouponListFragment(
      UseCouponListFragment instance) {
    // This get starts the lazy chain; if the AppComponent returns null for Gson, Application or
    // RxErrorHandler, a NullPointerException is thrown here rather than at build.
    BaseFragment_MembersInjector.injectMPresenter(instance, useCouponListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UseCouponListModule useCouponListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder useCouponListModule(UseCouponListModule useCouponListModule) {
      // A null module fails at once with a NullPointerException instead of being reported later by
      // build.
      this.useCouponListModule = Preconditions.checkNotNull(useCouponListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run; checkBuilderRequirement throws IllegalStateException naming the
     * missing class, e.g. setting only appComponent fails on UseCouponListModule.
     */
    public UseCouponListComponent build() {
      Preconditions.checkBuilderRequirement(useCouponListModule, UseCouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUseCouponListComponent(useCouponListModule, appComponent);
    }
  }

  // Adapts the AppComponent's gson() to a Provider, calling it on each get and refusing a null
  // result; the two classes below do the same for Application and RxErrorHandler.
  private static final class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
