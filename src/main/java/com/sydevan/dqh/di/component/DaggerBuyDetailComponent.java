/*
 * Builds the BuyDetailPresenter and sets it on a BuyDetailFragment, combining a BuyDetailModule
 * with Application, Gson and RxErrorHandler read from an AppComponent. The Builder requires both
 * inputs, and the constructor links a provider graph in initialize without creating objects.
 * Objects come into being on the first inject. DoubleCheck keeps the first CommonModel, model,
 * view and presenter, so each later injection through the same component gets identical instances.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.BuyDetailModule;
import com.sydevan.dqh.di.module.BuyDetailModule_ProvideBuyDetailModelFactory;
import com.sydevan.dqh.di.module.BuyDetailModule_ProvideBuyDetailViewFactory;
import com.sydevan.dqh.mvp.contract.BuyDetailContract;
import com.sydevan.dqh.mvp.presenter.BuyDetailPresenter;
import com.sydevan.dqh.mvp.presenter.BuyDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.BuyDetailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerBuyDetailComponent implements BuyDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * On the first get, CommonModel_Factory builds this from Gson and Application. DoubleCheck
   * returns that instance afterwards.
   */
  private Provider<CommonModel> commonModelProvider;

  /**
   * The module supplies the CommonContract.Model using the cached CommonModel. The presenter takes
   * it as its first argument.
   */
  private Provider<CommonContract.Model> provideBuyDetailModelProvider;

  private Provider<BuyDetailContract.View> provideBuyDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * One presenter per component instance, shared by every fragment passed to inject.
   */
  private Provider<BuyDetailPresenter> buyDetailPresenterProvider;

  private final DaggerBuyDetailComponent buyDetailComponent = this;

  private DaggerBuyDetailComponent(BuyDetailModule buyDetailModuleParam, AppComponent appComponentParam) {

    initialize(buyDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each factory copies the provider fields it is handed when create runs. The fields must
   * therefore be assigned in this order, with dependencies first. Swapping two steps would give a
   * factory a null provider that fails only when the presenter is first requested.
   */
  private void initialize(final BuyDetailModule buyDetailModuleParam, final AppComponent appComponentParam) {

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.ApplicationProvider = new ApplicationProvider(appComponentParam);

    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));

    this.provideBuyDetailModelProvider =
        DoubleCheck.provider(
            BuyDetailModule_ProvideBuyDetailModelFactory.create(buyDetailModuleParam,
                commonModelProvider));

    this.provideBuyDetailViewProvider =
        DoubleCheck.provider(
            BuyDetailModule_ProvideBuyDetailViewFactory.create(buyDetailModuleParam));

    // Not cached here, so every get reaches the AppComponent's rxErrorHandler getter again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.buyDetailPresenterProvider =
        DoubleCheck.provider(
            BuyDetailPresenter_Factory.create(
                provideBuyDetailModelProvider,
                provideBuyDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(BuyDetailFragment buyDetailFragment) {

    injectBuyDetailFragment(buyDetailFragment);
  }

  /**
   * The lazy graph is resolved on this get. Failures from the AppComponent, such as a null
   * Application, surface in this call as a NullPointerException.
   */
  private BuyDetailFragment injectBuyDetailFragment(BuyDetailFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance, buyDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BuyDetailModule buyDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejecting null here means build only needs to detect a setter that was never called.
     */
    public Builder buyDetailModule(BuyDetailModule buyDetailModule) {
      this.buyDetailModule = Preconditions.checkNotNull(buyDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one causes IllegalStateException from
     * checkBuilderRequirement.
     */
    public BuyDetailComponent build() {
      Preconditions.checkBuilderRequirement(buyDetailModule, BuyDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuyDetailComponent(buyDetailModule, appComponent);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  /**
   * Forwards to the AppComponent on every get and rejects a null result before it reaches the
   * presenter.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
