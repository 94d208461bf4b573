/*
 * Builds the PostStationPresenter for a PostStationFragment. Builder collects a PostStationModule
 * and an AppComponent, then constructs the component, whose initialize links providers for Gson,
 * Application, CommonModel, the module's model and view, RxErrorHandler and the presenter. Calling
 * inject supplies the presenter to the fragment. Those obtained from AppComponent are fetched anew
 * on each get(). The rest go through DoubleCheck, so a single component creates each of them once,
 * lazily, and shares that instance across every later inject call.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.PostStationModule;
import com.sydevan.dqh.di.module.PostStationModule_ProvidePostStationModelFactory;
import com.sydevan.dqh.di.module.PostStationModule_ProvidePostStationViewFactory;
import com.sydevan.dqh.mvp.contract.PostStationContract;
import com.sydevan.dqh.mvp.presenter.PostStationPresenter;
import com.sydevan.dqh.mvp.presenter.PostStationPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.post.PostStationFragment;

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
public final class DaggerPostStationComponent implements PostStationComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  // Typed as CommonContract.Model and filled by the module's model factory from
  // commonModelProvider. Because it is cached, the presenter and anything else using this field
  // see one model instance.
  private Provider<CommonContract.Model> providePostStationModelProvider;

  private Provider<PostStationContract.View> providePostStationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PostStationPresenter> postStationPresenterProvider;

  private DaggerPostStationComponent(PostStationModule postStationModuleParam,
      AppComponent appComponentParam) {

    // Only providers are linked here. Creating objects is deferred until a presenter is requested.
    initialize(postStationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PostStationModule postStationModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    // CommonModel_Factory needs gsonProvider and applicationProvider, which is why those two are
    // assigned first.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.providePostStationModelProvider =
        DoubleCheck.provider(
            PostStationModule_ProvidePostStationModelFactory.create(
                postStationModuleParam, commonModelProvider));
    // Needs only the module, so it could sit anywhere before the presenter line. It must stay
    // above the presenter line, since the presenter factory captures this field's value.
    this.providePostStationViewProvider =
        DoubleCheck.provider(
            PostStationModule_ProvidePostStationViewFactory.create(postStationModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // DoubleCheck makes this one presenter per component, not one per fragment. A new component is
    // needed for a fresh presenter.
    this.postStationPresenterProvider =
        DoubleCheck.provider(
            PostStationPresenter_Factory.create(
                providePostStationModelProvider,
                providePostStationViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(PostStationFragment fragment) {
    injectPostStationFragment(fragment);
  }

  private PostStationFragment injectPostStationFragment(PostStationFragment instance) {
    // This is where the presenter is actually built on the first call. A failing provider, such as
    // a null result from AppComponent, surfaces as an exception from inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, postStationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PostStationModule postStationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder postStationModule(PostStationModule postStationModule) {
      // Rejects null immediately with NullPointerException.
      this.postStationModule = Preconditions.checkNotNull(postStationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PostStationComponent build() {
      // Either requirement left unset throws IllegalStateException naming that class. For example,
      // calling only appComponent(...) and then build() fails naming PostStationModule.
      Preconditions.checkBuilderRequirement(postStationModule, PostStationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostStationComponent(postStationModule, appComponent);
    }
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Not memoised: each call re-reads Application() from AppComponent, and a null return throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class AppRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler from AppComponent throws NullPointerException here, before the
      // presenter factory receives it.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
