/*
 * Builds and holds the object graph that gives MyGameFragment its MyGamePresenter. The Builder
 * collects a MyGameModule and an AppComponent, and build() checks that both are set before calling
 * the private constructor, which runs initialize() once. initialize() reads Gson, Application and
 * RxErrorHandler from the AppComponent through small adapter providers. It wraps CommonModel, the
 * module's model and view bindings and the presenter in DoubleCheck, so each is made at most once
 * per component instance. inject() then takes the cached presenter and passes it to the base
 * fragment's member injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MyGameModule;
import com.sydevan.dqh.di.module.MyGameModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.MyGameModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.MyGameContract;
import com.sydevan.dqh.mvp.presenter.MyGamePresenter;
import com.sydevan.dqh.mvp.presenter.MyGamePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.MyGameFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerMyGameComponent implements MyGameComponent {
  private final DaggerMyGameComponent myGameComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  private Provider<MyGameContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyGamePresenter> myGamePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerMyGameComponent(MyGameModule myGameModuleParam, AppComponent appComponent) {

    initialize(myGameModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields passed to
   * it, so a provider must be assigned before any line that passes it on. For example, moving the
   * commonModelProvider assignment below the model factory line would hand that factory null. No
   * model, view or presenter is created here, only provider chains.
   */
  private void initialize(final MyGameModule myGameModuleParam, final AppComponent appComponent) {
    this.gsonProvider = new AppComponentGsonProvider(appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(appComponent);
    // DoubleCheck keeps the first get() result, so one CommonModel serves every later request from
    // this component.
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideRecycleRecordModelProvider =
        DoubleCheck.provider(
            MyGameModule_ProvideRecycleRecordModelFactory.create(
                myGameModuleParam, commonModelProvider));
    this.provideRecycleRecordViewProvider =
        DoubleCheck.provider(
            MyGameModule_ProvideRecycleRecordViewFactory.create(myGameModuleParam));
    // This one is not wrapped in DoubleCheck, so every get() asks the AppComponent again.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponent);
    // The presenter factory shares applicationProvider with the CommonModel factory above. The
    // first get() creates the presenter, and later calls return that same instance.
    this.myGamePresenterProvider =
        DoubleCheck.provider(
            MyGamePresenter_Factory.create(
                provideRecycleRecordModelProvider,
                provideRecycleRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MyGameFragment fragment) {
    injectMyGameFragment(fragment);
  }

  /**
   * If two fragments are injected through one component, both receive the same presenter, because
   * myGamePresenterProvider caches its first result.
   */
  private MyGameFragment injectMyGameFragment(MyGameFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myGamePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws a NullPointerException on null straight away. build() throws an
   * IllegalStateException if either setter was never called.
   */
  public static final class Builder {
    private MyGameModule myGameModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myGameModule(MyGameModule myGameModule) {
      this.myGameModule = Preconditions.checkNotNull(myGameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyGameComponent build() {
      Preconditions.checkBuilderRequirement(myGameModule, MyGameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyGameComponent(myGameModule, appComponent);
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If the AppComponent's gson() returns null, this throws a NullPointerException instead of
      // passing null into the graph.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The AppComponent method is named Application() with a capital letter, as shown, and a null
      // result is rejected here.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
