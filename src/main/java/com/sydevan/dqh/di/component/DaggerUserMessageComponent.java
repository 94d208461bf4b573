/*
 * Injects a presenter into UserMessageFragment using Dagger. The private constructor calls
 * initialize once to link providers. Gson and Application from the AppComponent produce a cached
 * CommonModel, and UserMessageModule builds the model from it. The module also provides the view,
 * and the cached presenter is made from model, view, RxErrorHandler and Application. Use Builder
 * with both inputs set, then build and inject.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.UserMessageModule;
import com.sydevan.dqh.di.module.UserMessageModule_ProvideUserMessageModelFactory;
import com.sydevan.dqh.di.module.UserMessageModule_ProvideUserMessageViewFactory;
import com.sydevan.dqh.mvp.contract.UserMessageContract;
import com.sydevan.dqh.mvp.presenter.UserMessagePresenter;
import com.sydevan.dqh.mvp.presenter.UserMessagePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.user.UserMessageFragment;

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
public final class DaggerUserMessageComponent implements UserMessageComponent {
  private Provider<Gson> gsonProvider;

  // Unlike the module-backed providers this one is not cached, so each get goes back to the
  // AppComponent; it serves CommonModel and the presenter.
  private Provider<Application> ApplicationProvider;

  // Cached by DoubleCheck: one CommonModel per component, created on the first get and reused
  // afterwards.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideUserMessageModelProvider;

  private Provider<UserMessageContract.View> provideUserMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<UserMessagePresenter> userMessagePresenterProvider;

  private DaggerUserMessageComponent(UserMessageModule userMessageModuleParam,
      AppComponent appComponentParam) {
    initialize(userMessageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Arguments are captured when create runs, so each provider field must be assigned before a
  // later line passes it on; otherwise a factory keeps null and fails when first asked. Objects
  // are only built later, on demand.
  private void initialize(final UserMessageModule userMessageModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.ApplicationProvider = new AppComponentApplication(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideUserMessageModelProvider =
        DoubleCheck.provider(UserMessageModule_ProvideUserMessageModelFactory.create(
            userMessageModuleParam, commonModelProvider));
    this.provideUserMessageViewProvider =
        DoubleCheck.provider(UserMessageModule_ProvideUserMessageViewFactory.create(
            userMessageModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // With model, view and presenter all cached, calling inject on several fragments through one
    // component hands each the same presenter.
    this.userMessagePresenterProvider =
        DoubleCheck.provider(UserMessagePresenter_Factory.create(
            provideUserMessageModelProvider,
            provideUserMessageViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider));
  }

  @Override
  public void inject(UserMessageFragment userMessageFragment) {
    injectUserMessageFragment(userMessageFragment);
  }

  private UserMessageFragment injectUserMessageFragment(
      UserMessageFragment instance) {
    // Calling get triggers construction of the chain; if the AppComponent returns null for Gson,
    // Application or RxErrorHandler, a NullPointerException is raised here.
    BaseFragment_MembersInjector.injectMPresenter(instance, userMessagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserMessageModule userMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userMessageModule(UserMessageModule userMessageModule) {
      // A null argument is refused at once with a NullPointerException rather than left for build
      // to find.
      this.userMessageModule = Preconditions.checkNotNull(userMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first input not supplied, e.g. UserMessageModule when
     * only appComponent was set.
     */
    public UserMessageComponent build() {
      Preconditions.checkBuilderRequirement(userMessageModule, UserMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserMessageComponent(userMessageModule, appComponent);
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

  // Wraps the AppComponent's rxErrorHandler() as a Provider, calling it on each get and failing on
  // null; the Gson and Application adapters above follow the same pattern.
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
