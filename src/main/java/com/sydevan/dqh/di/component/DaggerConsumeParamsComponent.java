/*
 * Dagger component implementation that wires a `ConsumeParamsPresenter` into a
 * `ConsumeParamsFragment`. A `Builder` requires both a `ConsumeParamsModule` and an
 * `AppComponent`. `initialize` then creates a chain of providers: `Gson`, `Application` and
 * `RxErrorHandler` come from the `AppComponent`, those feed `CommonModel`, the module turns it
 * into the contract model and supplies the view, and all of these feed the presenter. `inject`
 * finally sets the presenter on the fragment through the generated members injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.ConsumeParamsModule;
import com.sydevan.dqh.di.module.ConsumeParamsModule_ProvideConsumeParamsModelFactory;
import com.sydevan.dqh.di.module.ConsumeParamsModule_ProvideConsumeParamsViewFactory;
import com.sydevan.dqh.mvp.contract.ConsumeParamsContract;
import com.sydevan.dqh.mvp.presenter.ConsumeParamsPresenter;
import com.sydevan.dqh.mvp.presenter.ConsumeParamsPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.post.ConsumeParamsFragment;
import com.sydevan.dqh.mvp.ui.fragment.post.ConsumeParamsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerConsumeParamsComponent implements ConsumeParamsComponent {
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideConsumeParamsModelProvider;

  private Provider<ConsumeParamsContract.View> provideConsumeParamsViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ConsumeParamsPresenter> consumeParamsPresenterProvider;

  private MembersInjector<ConsumeParamsFragment> consumeParamsFragmentMembersInjector;

  /**
   * Reached only from `Builder.build()`, after both required dependencies have been checked.
   */
  private DaggerConsumeParamsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned earlier in this method. For
   * example, `commonModelProvider` needs `gsonProvider` and `ApplicationProvider`, so moving it
   * above them would pass null providers into its factory.
   */
  private void initialize(final Builder builder) {

    // This adapter is not cached: every `get()` calls `appComponent.gson()` again. A null return
    // is turned into a `NullPointerException` carrying the given message.
    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // `DoubleCheck` creates the `CommonModel` lazily on first `get()` and then returns that same
    // instance for the life of this component.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));

    // The module's model factory receives the cached `CommonModel` provider, and its result is
    // cached again, so one contract model exists per component.
    this.provideConsumeParamsModelProvider =
        DoubleCheck.provider(
            ConsumeParamsModule_ProvideConsumeParamsModelFactory.create(
                builder.consumeParamsModule, commonModelProvider));

    // The view comes only from the module instance supplied to the builder; no other dependency is
    // involved.
    this.provideConsumeParamsViewProvider =
        DoubleCheck.provider(
            ConsumeParamsModule_ProvideConsumeParamsViewFactory.create(
                builder.consumeParamsModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // `noOp` means the presenter receives no member injection after construction. Its five
    // constructor dependencies come from the providers above, and `ApplicationProvider` is shared
    // with `CommonModel`.
    this.consumeParamsPresenterProvider =
        DoubleCheck.provider(
            ConsumeParamsPresenter_Factory.create(
                MembersInjectors.<ConsumeParamsPresenter>noOp(),
                provideConsumeParamsModelProvider,
                provideConsumeParamsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector receives the cached presenter provider, so every fragment injected through one
    // component instance gets the same presenter object.
    this.consumeParamsFragmentMembersInjector =
        ConsumeParamsFragment_MembersInjector.create(consumeParamsPresenterProvider);
  }

  @Override
  public void inject(ConsumeParamsFragment fragment) {
    // Each call only assigns fields; no new providers are built, and the presenter is created on
    // the first injection.
    consumeParamsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ConsumeParamsModule consumeParamsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters are mandatory. A missing module or app component fails here with
     * `IllegalStateException`, naming the missing class.
     */
    public ConsumeParamsComponent build() {
      if (consumeParamsModule == null) {
        throw new IllegalStateException(
            ConsumeParamsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsumeParamsComponent(this);
    }

    public Builder consumeParamsModule(ConsumeParamsModule consumeParamsModule) {
      // A null module is rejected at once with `NullPointerException`, rather than later in
      // `build()`.
      this.consumeParamsModule = Preconditions.checkNotNull(consumeParamsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as the module setter; the last value set before `build()` is the
      // one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
