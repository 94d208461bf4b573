/*
 * Wires a PaymentFragment to its PaymentPresenter. The Builder takes a PaymentModule and an
 * AppComponent, and initialize links a chain of providers built from those two sources. inject
 * then hands the fragment a presenter. Gson, Application and RxErrorHandler are asked of
 * AppComponent on every request. CommonModel, the module's model and view, and the presenter are
 * each wrapped in DoubleCheck, so one component instance builds each of them once, on first use,
 * and reuses it afterwards. Until inject is first called, only the provider objects exist.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.PaymentModule;
import com.sydevan.dqh.di.module.PaymentModule_ProvidePaymentModelFactory;
import com.sydevan.dqh.di.module.PaymentModule_ProvidePaymentViewFactory;
import com.sydevan.dqh.mvp.contract.PaymentContract;
import com.sydevan.dqh.mvp.presenter.PaymentPresenter;
import com.sydevan.dqh.mvp.presenter.PaymentPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.post.PaymentFragment;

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
public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> providePaymentModelProvider;

  private Provider<PaymentContract.View> providePaymentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached per component instance, so two fragments injected through the same component receive
  // the same PaymentPresenter.
  private Provider<PaymentPresenter> paymentPresenterProvider;

  private DaggerPaymentComponent(PaymentModule paymentModuleParam, AppComponent appComponentParam) {

    initialize(paymentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call keeps the provider field as it is at that moment. A
  // provider must therefore be assigned before any factory that takes it. Moving the presenter
  // block above the model block would give the presenter factory a null provider.
  private void initialize(final PaymentModule paymentModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.providePaymentModelProvider =
        DoubleCheck.provider(
            PaymentModule_ProvidePaymentModelFactory.create(
                paymentModuleParam, commonModelProvider));
    this.providePaymentViewProvider =
        DoubleCheck.provider(
            PaymentModule_ProvidePaymentViewFactory.create(paymentModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // The first get() on this provider pulls the whole chain: the payment model, then CommonModel,
    // then Gson and Application from AppComponent. It also pulls the module's view, the error
    // handler and the Application again.
    this.paymentPresenterProvider =
        DoubleCheck.provider(
            PaymentPresenter_Factory.create(
                providePaymentModelProvider,
                providePaymentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(PaymentFragment fragment) {
    injectPaymentFragment(fragment);
  }

  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    // get() runs on every inject call, but after the first call it returns the cached presenter
    // rather than building a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, paymentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. The
     * setters themselves already reject null with NullPointerException.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentComponent(paymentModule, appComponent);
    }
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Not cached, so every get() asks AppComponent again. A null result throws
      // NullPointerException instead of being passed on.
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
