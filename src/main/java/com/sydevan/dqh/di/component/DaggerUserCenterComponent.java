/*
 * Gives UserCenterFragment its presenter through Dagger. initialize runs once from the private
 * constructor and chains providers. Gson and Application are read from the AppComponent to make a
 * cached CommonModel, which UserCenterModule turns into the model. The module's view and the
 * AppComponent's RxErrorHandler and Application join the model in a cached presenter. Callers must
 * set both inputs on Builder, call build, and then inject.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.UserCenterModule;
import com.sydevan.dqh.di.module.UserCenterModule_ProvideUserCenterModelFactory;
import com.sydevan.dqh.di.module.UserCenterModule_ProvideUserMessageViewFactory;
import com.sydevan.dqh.mvp.contract.UserCenterContract;
import com.sydevan.dqh.mvp.presenter.UserCenterPresenter;
import com.sydevan.dqh.mvp.presenter.UserCenterPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.user.UserCenterFragment;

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
public final class DaggerUserCenterComponent implements UserCenterComponent {
  private Provider<Gson> gsonProvider;

  // Plain adapter, not cached: each get calls the AppComponent again. Both CommonModel and the
  // presenter read from it.
  private Provider<Application> ApplicationProvider;

  // DoubleCheck builds the CommonModel on the first get and returns that one instance for the life
  // of this component.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideUserCenterModelProvider;

  private Provider<UserCenterContract.View> provideUserMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private DaggerUserCenterComponent(UserCenterModule userCenterModuleParam,
      AppComponent appComponentParam) {
    initialize(userCenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call stores the providers it is given, so every field used as an argument must be
  // assigned on an earlier line; swapping lines would hand a factory null and break its first get.
  // Nothing is instantiated yet.
  private void initialize(final UserCenterModule userCenterModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.ApplicationProvider = new AppComponentApplication(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideUserCenterModelProvider =
        DoubleCheck.provider(UserCenterModule_ProvideUserCenterModelFactory.create(
            userCenterModuleParam, commonModelProvider));
    this.provideUserMessageViewProvider =
        DoubleCheck.provider(UserCenterModule_ProvideUserMessageViewFactory.create(
            userCenterModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // All three providers the presenter depends on from the module side are cached, so repeated
    // inject calls on one component share one presenter, model and view.
    this.userCenterPresenterProvider =
        DoubleCheck.provider(UserCenterPresenter_Factory.create(
            provideUserCenterModelProvider,
            provideUserMessageViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider));
  }

  @Override
  public void inject(UserCenterFragment userCenterFragment) {
    injectUserCenterFragment(userCenterFragment);
  }

  private UserCenterFragment injectUserCenterFragment(
      UserCenterFragment instance) {
    // The first get here builds the whole chain; a null Gson, Application or RxErrorHandler from
    // the AppComponent surfaces at this point as a NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, userCenterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserCenterModule userCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userCenterModule(UserCenterModule userCenterModule) {
      // Rejects null immediately with a NullPointerException, so a bad argument is caught at the
      // setter rather than in build.
      this.userCenterModule = Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever class was never set, e.g. UserCenterModule if
     * only appComponent was called.
     */
    public UserCenterComponent build() {
      Preconditions.checkBuilderRequirement(userCenterModule, UserCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserCenterComponent(userCenterModule, appComponent);
    }
  }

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

  // Bridges the AppComponent's Application() to a Provider, calling it on every get and refusing
  // null; the Gson and RxErrorHandler classes work the same way.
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
