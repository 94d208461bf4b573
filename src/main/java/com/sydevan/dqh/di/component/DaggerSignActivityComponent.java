/*
 * Supplies SignActivityFragment with its presenter through a Dagger component. A Builder collects
 * a SignActivityModule and an AppComponent. initialize chains providers so that the presenter is
 * built from the module's model and view plus the app's RxErrorHandler and Application, and inject
 * resolves the presenter and stores it on the fragment. Objects from the AppComponent are looked
 * up on each request. CommonModel, the module's model and view, and the presenter are created
 * lazily, once per component.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.SignActivityModule;
import com.sydevan.dqh.di.module.SignActivityModule_ProvideSignActivityModelFactory;
import com.sydevan.dqh.di.module.SignActivityModule_ProvideSignActivityViewFactory;
import com.sydevan.dqh.mvp.contract.SignActivityContract;
import com.sydevan.dqh.mvp.presenter.SignActivityPresenter;
import com.sydevan.dqh.mvp.presenter.SignActivityPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.SignActivityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSignActivityComponent implements SignActivityComponent {
  private Provider<CommonContract.Model> provideSignActivityModelProvider;

  private Provider<SignActivityContract.View> provideSignActivityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // One presenter per component instance: repeated inject calls, for the same fragment or another
  // one, receive the identical object.
  private Provider<SignActivityPresenter> signActivityPresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private final DaggerSignActivityComponent signActivityComponent = this;

  private DaggerSignActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // Memoised: the module's model method receives the single CommonModel and runs only on the
    // first request.
    this.provideSignActivityModelProvider =
        DoubleCheck.provider(
            SignActivityModule_ProvideSignActivityModelFactory.create(
                builder.signActivityModule, commonModelProvider));
    // The view comes from the module instance itself and is cached, so the presenter always gets
    // the same view object.
    this.provideSignActivityViewProvider =
        DoubleCheck.provider(
            SignActivityModule_ProvideSignActivityViewFactory.create(
                builder.signActivityModule));
    // Not wrapped in DoubleCheck; whatever the AppComponent returns on each call is used as is.
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.signActivityPresenterProvider =
        DoubleCheck.provider(
            SignActivityPresenter_Factory.create(
                provideSignActivityModelProvider,
                provideSignActivityViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(SignActivityFragment fragment) {
    injectSignActivityFragment(fragment);
  }

  private SignActivityFragment injectSignActivityFragment(SignActivityFragment instance) {
    // The first injection triggers the whole lazy chain here. BaseFragment_MembersInjector then
    // sets the result on the fragment's presenter member.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, signActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignActivityModule signActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder signActivityModule(SignActivityModule signActivityModule) {
      // Null is refused at once with NullPointerException, so an explicit null never reaches
      // build.
      this.signActivityModule = Preconditions.checkNotNull(signActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required; omitting either one throws IllegalStateException before
     * initialize runs.
     */
    public SignActivityComponent build() {
      Preconditions.checkBuilderRequirement(signActivityModule, SignActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignActivityComponent(this);
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Delegates to the AppComponent on every call and throws NullPointerException if it yields
      // null.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
