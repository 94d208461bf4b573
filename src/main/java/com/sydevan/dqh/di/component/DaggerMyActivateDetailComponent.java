/*
 * Connects a MyActivateDetailFragment to a MyActivateDetailPresenter built from a
 * MyActivateDetailModule and the app-wide AppComponent. Builder enforces that both inputs are
 * present, the constructor wires the providers once, and inject resolves the presenter lazily on
 * first use. The AppComponent contributes Gson, Application and RxErrorHandler through
 * pass-through adapter providers. Gson and Application build a CommonModel, the module turns it
 * into the screen model and supplies the view, and the presenter takes model, view, handler and
 * Application in that order. View, CommonModel, model and presenter are cached per component by
 * DoubleCheck, while the adapters re-query AppComponent on every call.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MyActivateDetailModule;
import com.sydevan.dqh.di.module.MyActivateDetailModule_ProvideMyActivateDetailModelFactory;
import com.sydevan.dqh.di.module.MyActivateDetailModule_ProvideMyActivateDetailViewFactory;
import com.sydevan.dqh.mvp.contract.MyActivateDetailContract;
import com.sydevan.dqh.mvp.presenter.MyActivateDetailPresenter;
import com.sydevan.dqh.mvp.presenter.MyActivateDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.MyActivateDetailFragment;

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
public final class DaggerMyActivateDetailComponent implements MyActivateDetailComponent {
  private final DaggerMyActivateDetailComponent myActivateDetailComponent = this;

  private Provider<MyActivateDetailContract.View> provideMyActivateDetailViewProvider;

  private Provider<Gson> gsonProvider;

  // Used twice: by CommonModel and directly by the presenter, each call reaching
  // AppComponent.Application() anew.
  private Provider<Application> ApplicationProvider;

  private Provider<CommonModel> commonModelProvider;

  // Typed as CommonContract.Model rather than a screen-specific model, because the module's
  // factory maps the cached CommonModel to that interface.
  private Provider<CommonContract.Model> provideMyActivateDetailModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyActivateDetailPresenter> myActivateDetailPresenterProvider;

  private DaggerMyActivateDetailComponent(MyActivateDetailModule myActivateDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(myActivateDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyActivateDetailModule myActivateDetailModuleParam,
      final AppComponent appComponentParam) {
    // Order matters because each create call copies the provider references it gets. Gson and
    // Application must be assigned before the CommonModel line, and the CommonModel before the
    // model line. Module methods are not called yet; they run when the presenter is first
    // requested.
    this.provideMyActivateDetailViewProvider = DoubleCheck.provider(MyActivateDetailModule_ProvideMyActivateDetailViewFactory.create(myActivateDetailModuleParam));
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideMyActivateDetailModelProvider = DoubleCheck.provider(MyActivateDetailModule_ProvideMyActivateDetailModelFactory.create(myActivateDetailModuleParam, commonModelProvider));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // DoubleCheck makes the presenter a per-component singleton: two inject calls on the same
    // instance get one presenter, while a new component built from the builder gets its own.
    this.myActivateDetailPresenterProvider = DoubleCheck.provider(MyActivateDetailPresenter_Factory.create(provideMyActivateDetailModelProvider, provideMyActivateDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(MyActivateDetailFragment fragment) {
    injectMyActivateDetailFragment(fragment);
  }

  // Returns the instance only for chaining; inject ignores it. Getting the presenter here is what
  // first runs the module's view and model methods.
  private MyActivateDetailFragment injectMyActivateDetailFragment(MyActivateDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myActivateDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyActivateDetailModule myActivateDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws at once through checkNotNull, so build can rely on a non-null field
     * meaning the setter succeeded.
     */
    public Builder myActivateDetailModule(MyActivateDetailModule myActivateDetailModule) {
      this.myActivateDetailModule = Preconditions.checkNotNull(myActivateDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in field order, so if both setters were skipped only the missing
     * MyActivateDetailModule is reported.
     */
    public MyActivateDetailComponent build() {
      if (myActivateDetailModule == null) {
        throw new IllegalStateException(MyActivateDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyActivateDetailComponent(myActivateDetailModule, appComponent);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
      // A null Application from AppComponent fails here with an exception, not later inside
      // CommonModel or the presenter.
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
      // Read on demand and not cached, so this component sees whatever AppComponent returns at the
      // time the presenter is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
