/*
 * Attaches a presenter to a CouponDetailFragment, using a CouponDetailModule and an AppComponent
 * as inputs. The builder holds both, and the constructor passes them to initialize. initialize
 * links the Gson and Application lookups to a cached CommonModel, hands it to the module's model,
 * adds the module's view, and caches the presenter built from all of them. Calling inject then
 * sets that presenter on the fragment's base-class field. The caches belong to this component
 * object, so separate components never share instances.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.CouponDetailModule;
import com.sydevan.dqh.di.module.CouponDetailModule_ProvideCouponDetailModelFactory;
import com.sydevan.dqh.di.module.CouponDetailModule_ProvideCouponDetailViewFactory;
import com.sydevan.dqh.mvp.contract.CouponDetailContract;
import com.sydevan.dqh.mvp.presenter.CouponDetailPresenter;
import com.sydevan.dqh.mvp.presenter.CouponDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.CouponDetailFragment;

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
public final class DaggerCouponDetailComponent implements CouponDetailComponent {
  private final DaggerCouponDetailComponent couponDetailComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // DoubleCheck builds the CommonModel once on first get() and returns that object on each later
  // call within this component.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideCouponDetailModelProvider;

  private Provider<CouponDetailContract.View> provideCouponDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Because this provider caches, every inject call on one component instance supplies the same
  // presenter.
  private Provider<CouponDetailPresenter> couponDetailPresenterProvider;

  private DaggerCouponDetailComponent(CouponDetailModule couponDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(couponDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call stores the provider references passed in, so a provider has to be assigned
  // before the line that uses it; reversing the order would capture null.
  private void initialize(final CouponDetailModule couponDetailModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.ApplicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The model is produced by the module from this component's one cached CommonModel.
    this.provideCouponDetailModelProvider = DoubleCheck.provider(CouponDetailModule_ProvideCouponDetailModelFactory.create(couponDetailModuleParam, commonModelProvider));
    // The view comes from the module only, and caching limits the module's view method to a single
    // call per component.
    this.provideCouponDetailViewProvider = DoubleCheck.provider(CouponDetailModule_ProvideCouponDetailViewFactory.create(couponDetailModuleParam));
    // This provider, like the Gson and Application ones, is not cached, so each get() goes back to
    // the AppComponent.
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // Creation waits until the first get(), which then resolves the model, view, error handler and
    // Application through their providers.
    this.couponDetailPresenterProvider = DoubleCheck.provider(CouponDetailPresenter_Factory.create(provideCouponDetailModelProvider, provideCouponDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(CouponDetailFragment fragment) {
    injectCouponDetailFragment(fragment);
  }

  // On first use, the presenter get() builds the whole graph; the presenter is then injected
  // through the base fragment's injector, and the fragment is returned.
  private CouponDetailFragment injectCouponDetailFragment(CouponDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, couponDetailPresenterProvider.get());
    return instance;
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Throws NullPointerException when the AppComponent returns null, so a null Gson cannot
      // reach CommonModel.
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

  // build requires both setters to have been called, and checkNotNull rejects a null argument in
  // either setter at once.
  public static final class Builder {
    private CouponDetailModule couponDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponDetailModule(CouponDetailModule couponDetailModule) {
      this.couponDetailModule = Preconditions.checkNotNull(couponDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponDetailComponent build() {
      // Throws IllegalStateException naming the class whose setter was skipped, so the component
      // is never built with a null input.
      Preconditions.checkBuilderRequirement(couponDetailModule, CouponDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponDetailComponent(couponDetailModule, appComponent);
    }
  }
}
