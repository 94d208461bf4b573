/*
 * Puts an ActivityDetailPresenter into an ActivityDetailFragment. Application, Gson and
 * RxErrorHandler come from an outer AppComponent, and the screen's model and view come from an
 * ActivityDetailModule. Callers use builder(), set both dependencies and call build(). initialize
 * only links providers. The first inject call then creates the presenter together with its model,
 * CommonModel and view.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.ActivityDetailModule;
import com.sydevan.dqh.di.module.ActivityDetailModule_ProvideActivityDetailModelFactory;
import com.sydevan.dqh.di.module.ActivityDetailModule_ProvideActivityDetailViewFactory;
import com.sydevan.dqh.mvp.contract.ActivityDetailContract;
import com.sydevan.dqh.mvp.presenter.ActivityDetailPresenter;
import com.sydevan.dqh.mvp.presenter.ActivityDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.ActivityDetailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped in DoubleCheck, so the CommonModel is built once from Gson and Application and then
   * reused for as long as this component lives.
   */
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideActivityDetailModelProvider;

  private Provider<ActivityDetailContract.View> provideActivityDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached presenter, so every fragment injected by one component instance receives this same
   * object.
   */
  private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

  private final DaggerActivityDetailComponent activityDetailComponent = this;

  private DaggerActivityDetailComponent(ActivityDetailModule activityDetailModuleParam, AppComponent appComponentParam) {

    initialize(activityDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create call captures the provider fields as they stand at that moment. The gson and
   * Application providers must therefore be assigned before the CommonModel factory, and the
   * model, view and error-handler providers before the presenter factory. Reordering would pass
   * null providers into the factories.
   */
  private void initialize(final ActivityDetailModule activityDetailModuleParam, final AppComponent appComponentParam) {

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.ApplicationProvider = new ApplicationProvider(appComponentParam);

    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));

    // The module's factory gets the module and the cached CommonModel provider, and yields the
    // CommonContract.Model that is the presenter's first argument.
    this.provideActivityDetailModelProvider =
        DoubleCheck.provider(
            ActivityDetailModule_ProvideActivityDetailModelFactory.create(activityDetailModuleParam,
                commonModelProvider));

    this.provideActivityDetailViewProvider =
        DoubleCheck.provider(
            ActivityDetailModule_ProvideActivityDetailViewFactory.create(activityDetailModuleParam));

    // Not wrapped in DoubleCheck, so each get asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.activityDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityDetailPresenter_Factory.create(
                provideActivityDetailModelProvider,
                provideActivityDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(ActivityDetailFragment activityDetailFragment) {

    injectActivityDetailFragment(activityDetailFragment);
  }

  /**
   * Calling get here runs the lazy chain on first use. A null from any AppComponent getter shows
   * up here as a NullPointerException, not when build runs.
   */
  private ActivityDetailFragment injectActivityDetailFragment(
      ActivityDetailFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance, activityDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityDetailModule activityDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, so build only has to catch values that
     * were never set.
     */
    public Builder activityDetailModule(ActivityDetailModule activityDetailModule) {
      this.activityDetailModule = Preconditions.checkNotNull(activityDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called. A missing one makes checkBuilderRequirement throw
     * IllegalStateException before any component is built.
     */
    public ActivityDetailComponent build() {
      Preconditions.checkBuilderRequirement(activityDetailModule, ActivityDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityDetailComponent(activityDetailModule, appComponent);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws if the AppComponent returns null, so a null Application
      // never reaches CommonModel or the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
