/*
 * Gives a CouponListFragment its CouponListPresenter. A Builder collects a CouponListModule and an
 * AppComponent, and build() passes both to the private constructor. initialize() then chains
 * providers: the app's Gson and Application feed a CommonModel, and the module turns that into the
 * contract model and also yields the view. The presenter takes that model and view plus the app's
 * RxErrorHandler and Application. inject() pulls the presenter from this chain and sets it on the
 * fragment.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.CouponListModule;
import com.sydevan.dqh.di.module.CouponListModule_ProvideCouponListModelFactory;
import com.sydevan.dqh.di.module.CouponListModule_ProvideCouponListViewFactory;
import com.sydevan.dqh.mvp.contract.CouponListContract;
import com.sydevan.dqh.mvp.presenter.CouponListPresenter;
import com.sydevan.dqh.mvp.presenter.CouponListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.CouponListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached providers. Fragments injected through one instance share a
 * single presenter, while another build() gives a separate presenter, model and view.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoTypeFileNotFoundProblem",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCouponListComponent implements CouponListComponent {
  // This provider is not cached, so every get() asks the AppComponent again and checks the result
  // for null.
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  // DoubleCheck makes the first get() build one CommonModel from Gson and Application, and later
  // calls return that same object.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideCouponListModelProvider;

  private Provider<CouponListContract.View> provideCouponListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CouponListPresenter> couponListPresenterProvider;

  private DaggerCouponListComponent(CouponListModule couponListModuleParam,
      AppComponent appComponentParam) {

    initialize(couponListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider fields as they are when it is created, so a provider must be
  // assigned before any factory that takes it. Moving the commonModelProvider line below the model
  // line would give the model factory a null provider. Nothing is built here; objects appear on
  // the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final CouponListModule couponListModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideCouponListModelProvider = DoubleCheck.provider(CouponListModule_ProvideCouponListModelFactory.create(couponListModuleParam, commonModelProvider));
    this.provideCouponListViewProvider = DoubleCheck.provider(CouponListModule_ProvideCouponListViewFactory.create(couponListModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(provideCouponListModelProvider, provideCouponListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CouponListFragment fragment) {
    injectCouponListFragment(fragment);
  }

  // The get() here first runs the whole chain: presenter, then model, view, CommonModel and the
  // app-level lookups. A later fragment injected through this component receives the presenter
  // already cached.
  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, couponListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CouponListModule couponListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException at once, so a null module is reported where it
     * was passed rather than at build().
     */
    public Builder couponListModule(CouponListModule couponListModule) {
      this.couponListModule = Preconditions.checkNotNull(couponListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called. Otherwise checkBuilderRequirement throws an
     * IllegalStateException naming the missing class, for example AppComponent when only
     * couponListModule(...) was set.
     */
    public CouponListComponent build() {
      Preconditions.checkBuilderRequirement(couponListModule, CouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponListComponent(couponListModule, appComponent);
    }
  }

  // Adapts AppComponent.gson() to a Provider. checkNotNullFromComponent throws a
  // NullPointerException if the app component returns null, so CommonModel never receives a null
  // Gson.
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
}
