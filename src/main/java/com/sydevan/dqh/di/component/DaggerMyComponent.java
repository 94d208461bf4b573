/*
 * Supplies MyFragment with a MyPresenter assembled from a MyModule and the AppComponent. The
 * builder stores the two inputs, and the constructor links the providers for view, shared
 * CommonModel, screen model and presenter. The first inject call pulls Gson, Application and
 * RxErrorHandler from the AppComponent to build everything. View, models and presenter are cached
 * per component instance; the three AppComponent values are fetched fresh whenever a cached object
 * is first built.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MyModule;
import com.sydevan.dqh.di.module.MyModule_ProvideUserCenterModelFactory;
import com.sydevan.dqh.di.module.MyModule_ProvideUserMessageViewFactory;
import com.sydevan.dqh.mvp.contract.MyContract;
import com.sydevan.dqh.mvp.presenter.MyPresenter;
import com.sydevan.dqh.mvp.presenter.MyPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.user.MyFragment;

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
public final class DaggerMyComponent implements MyComponent {
  private final DaggerMyComponent myComponent = this;

  // The view comes from MyModule's provideUserMessageView factory and is cached, so the module
  // method runs at most once per component.
  private Provider<MyContract.View> provideUserMessageViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CommonModel> commonModelProvider;

  // MyModule's provideUserCenterModel factory wraps the cached CommonModel into the
  // CommonContract.Model the presenter expects.
  private Provider<CommonContract.Model> provideUserCenterModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private DaggerMyComponent(MyModule myModuleParam, AppComponent appComponentParam) {

    initialize(myModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyModule myModuleParam, final AppComponent appComponentParam) {
    // The factories created below only record their inputs. Each line must come after the lines
    // whose fields it reads; otherwise the factory would hold a null provider and fail on first
    // get().
    this.provideUserMessageViewProvider = DoubleCheck.provider(MyModule_ProvideUserMessageViewFactory.create(myModuleParam));
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideUserCenterModelProvider = DoubleCheck.provider(MyModule_ProvideUserCenterModelFactory.create(myModuleParam, commonModelProvider));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Presenter arguments go in the order model, view, error handler, Application, matching
    // MyPresenter_Factory.create.
    this.myPresenterProvider = DoubleCheck.provider(MyPresenter_Factory.create(provideUserCenterModelProvider, provideUserMessageViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  // Resolving the presenter here builds the full chain on first use; a second MyFragment injected
  // through the same component receives the identical presenter and view.
  private MyFragment injectMyFragment(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with checkNotNull; a second call overwrites the first module.
     */
    public Builder myModule(MyModule myModule) {
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks MyModule before AppComponent, so a builder missing both reports MyModule; only a
     * fully set builder reaches the private constructor.
     */
    public MyComponent build() {
      if (myModule == null) {
        throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(myModule, appComponent);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Delegates to AppComponent on every call and throws if it returns null, keeping a null Gson
      // out of CommonModel.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
