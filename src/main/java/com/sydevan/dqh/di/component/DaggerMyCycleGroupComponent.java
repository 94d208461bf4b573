/*
 * Serves two fragment types, MyCycleGroupFragment and FindCycleGroupFragment, from one
 * MyCycleGroupModule and the AppComponent. The builder requires both inputs, and the constructor
 * links the providers. The AppComponent adapters supply Gson, Application and RxErrorHandler. Gson
 * and Application make a CommonModel, the module wraps it as the screen model and supplies the
 * view, and the presenter factory joins model, view, handler and Application. Both inject methods
 * read the same cached presenter provider, so within one component both fragments share one
 * MyCycleGroupPresenter and, through it, one view from the module.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MyCycleGroupModule;
import com.sydevan.dqh.di.module.MyCycleGroupModule_ProvideMyCycleGroupModelFactory;
import com.sydevan.dqh.di.module.MyCycleGroupModule_ProvideMyCycleGroupViewFactory;
import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;
import com.sydevan.dqh.mvp.presenter.MyCycleGroupPresenter;
import com.sydevan.dqh.mvp.presenter.MyCycleGroupPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.FindCycleGroupFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.MyCycleGroupFragment;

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
public final class DaggerMyCycleGroupComponent implements MyCycleGroupComponent {
  private final DaggerMyCycleGroupComponent myCycleGroupComponent = this;

  // One view per component, even though two fragment types are injected; the module decides which
  // view object that is.
  private Provider<MyCycleGroupContract.View> provideMyCycleGroupViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideMyCycleGroupModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Single cached source of presenters for both fragment types handled by this component.
  private Provider<MyCycleGroupPresenter> myCycleGroupPresenterProvider;

  private DaggerMyCycleGroupComponent(MyCycleGroupModule myCycleGroupModuleParam,
      AppComponent appComponentParam) {

    initialize(myCycleGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyCycleGroupModule myCycleGroupModuleParam,
      final AppComponent appComponentParam) {
    // Factories are only created here and capture the providers passed in. The order is required:
    // the adapters before CommonModel, CommonModel before the screen model, and everything before
    // the presenter. Otherwise a factory would keep a null provider.
    this.provideMyCycleGroupViewProvider = DoubleCheck.provider(MyCycleGroupModule_ProvideMyCycleGroupViewFactory.create(myCycleGroupModuleParam));
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideMyCycleGroupModelProvider = DoubleCheck.provider(MyCycleGroupModule_ProvideMyCycleGroupModelFactory.create(myCycleGroupModuleParam, commonModelProvider));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Wrapping in DoubleCheck is what makes the presenter shared: the first inject, whichever
    // fragment type it is for, builds it, and the other inject reuses it.
    this.myCycleGroupPresenterProvider = DoubleCheck.provider(MyCycleGroupPresenter_Factory.create(provideMyCycleGroupModelProvider, provideMyCycleGroupViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(MyCycleGroupFragment fragment) {
    injectMyCycleGroupFragment(fragment);
  }

  // Same injection as the MyCycleGroupFragment overload; only the parameter type differs, which
  // decides the overload at the call site.
  @Override
  public void inject(FindCycleGroupFragment fragment) {
    injectFindCycleGroupFragment(fragment);
  }

  private MyCycleGroupFragment injectMyCycleGroupFragment(MyCycleGroupFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myCycleGroupPresenterProvider.get());
    return instance;
  }

  // If MyCycleGroupFragment was injected first on this component, this returns that fragment's
  // presenter rather than a new one.
  private FindCycleGroupFragment injectFindCycleGroupFragment(FindCycleGroupFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myCycleGroupPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCycleGroupModule myCycleGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCycleGroupModule(MyCycleGroupModule myCycleGroupModule) {
      this.myCycleGroupModule = Preconditions.checkNotNull(myCycleGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming MyCycleGroupModule when it is missing and checks it
     * first; otherwise it names AppComponent. A new component from a new builder gets its own
     * cached presenter.
     */
    public MyCycleGroupComponent build() {
      if (myCycleGroupModule == null) {
        throw new IllegalStateException(MyCycleGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCycleGroupComponent(myCycleGroupModule, appComponent);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Each call reaches AppComponent.gson(); only the first CommonModel creation per component
      // calls it, since CommonModel is cached.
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
      // Throws if AppComponent returns null, so the presenter factory never gets a null error
      // handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
