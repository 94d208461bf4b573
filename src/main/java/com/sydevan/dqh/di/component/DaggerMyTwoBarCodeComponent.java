/*
 * Wires and owns the dependencies that MyTwoBarCodeFragment needs, chiefly a
 * MyTwoBarCodePresenter. Builder.build() requires both a MyTwoBarCodeModule and an AppComponent
 * and hands them to the constructor, whose single initialize() call links the providers. Shared
 * app-wide objects (Gson, Application, RxErrorHandler) are fetched from the AppComponent on each
 * request through adapter classes. CommonModel, the module-supplied model and view, and the
 * presenter are memoized by DoubleCheck for the life of this component. inject() injects the
 * fragment's presenter field through the base fragment's members injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MyTwoBarCodeModule;
import com.sydevan.dqh.di.module.MyTwoBarCodeModule_ProvideMyTwoBarCodeModelFactory;
import com.sydevan.dqh.di.module.MyTwoBarCodeModule_ProvideMyTwoBarCodeViewFactory;
import com.sydevan.dqh.mvp.contract.MyTwoBarCodeContract;
import com.sydevan.dqh.mvp.presenter.MyTwoBarCodePresenter;
import com.sydevan.dqh.mvp.presenter.MyTwoBarCodePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.user.MyTwoBarCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerMyTwoBarCodeComponent implements MyTwoBarCodeComponent {
  private final DaggerMyTwoBarCodeComponent myTwoBarCodeComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideMyTwoBarCodeModelProvider;

  private Provider<MyTwoBarCodeContract.View> provideMyTwoBarCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyTwoBarCodePresenter> myTwoBarCodePresenterProvider;

  /**
   * Reached only through Builder.build(), so both arguments are known to be non-null at this
   * point.
   */
  private DaggerMyTwoBarCodeComponent(
      MyTwoBarCodeModule myTwoBarCodeModuleParam, AppComponent appComponent) {

    initialize(myTwoBarCodeModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it, because the factories receive the
   * field values as they stand at that moment; a field assigned later would reach them as null.
   * The model, view and presenter themselves are built lazily, on the first get().
   */
  private void initialize(
      final MyTwoBarCodeModule myTwoBarCodeModuleParam, final AppComponent appComponent) {
    this.gsonProvider = new AppComponentGsonProvider(appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(appComponent);
    // CommonModel is built from the Gson and Application adapters and cached, so the model binding
    // below reuses one instance.
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideMyTwoBarCodeModelProvider =
        DoubleCheck.provider(
            MyTwoBarCodeModule_ProvideMyTwoBarCodeModelFactory.create(
                myTwoBarCodeModuleParam, commonModelProvider));
    // The module's view binding is cached as well, so repeated presenter requests would all see
    // the same view object.
    this.provideMyTwoBarCodeViewProvider =
        DoubleCheck.provider(
            MyTwoBarCodeModule_ProvideMyTwoBarCodeViewFactory.create(myTwoBarCodeModuleParam));
    // This adapter is not memoized, so each get() calls rxErrorHandler() on the AppComponent.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponent);
    // The same applicationProvider instance feeds both this factory and the CommonModel factory.
    // DoubleCheck makes the presenter a single instance per component.
    this.myTwoBarCodePresenterProvider =
        DoubleCheck.provider(
            MyTwoBarCodePresenter_Factory.create(
                provideMyTwoBarCodeModelProvider,
                provideMyTwoBarCodeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MyTwoBarCodeFragment fragment) {
    injectMyTwoBarCodeFragment(fragment);
  }

  /**
   * This method returns the same instance it was given. Calling inject() again on another fragment
   * supplies the already-built presenter, not a new one.
   */
  private MyTwoBarCodeFragment injectMyTwoBarCodeFragment(MyTwoBarCodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myTwoBarCodePresenterProvider.get());
    return instance;
  }

  /**
   * There is no default for either field: both setters must be called before build(), or build()
   * throws an IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private MyTwoBarCodeModule myTwoBarCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Passing null fails here with a NullPointerException, not later during build().
     */
    public Builder myTwoBarCodeModule(MyTwoBarCodeModule myTwoBarCodeModule) {
      this.myTwoBarCodeModule = Preconditions.checkNotNull(myTwoBarCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyTwoBarCodeComponent build() {
      Preconditions.checkBuilderRequirement(myTwoBarCodeModule, MyTwoBarCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTwoBarCodeComponent(myTwoBarCodeModule, appComponent);
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
      // A null from the AppComponent's Application() method throws a NullPointerException at the
      // point of the request.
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
