/*
 * Provides TeamCycleListFragment with a TeamCycleListPresenter through a Dagger component. The
 * Builder gathers a TeamCycleListModule and an AppComponent and checks that both are present.
 * initialize links the providers so that the presenter depends on the module's model and view, the
 * app's RxErrorHandler and Application, and inject fetches the presenter and sets it on the
 * fragment. Values from the AppComponent are requested each time. CommonModel, the model, the view
 * and the presenter are produced lazily and then held for the life of the component.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.TeamCycleListModule;
import com.sydevan.dqh.di.module.TeamCycleListModule_ProvideTeamCycleListModelFactory;
import com.sydevan.dqh.di.module.TeamCycleListModule_ProvideTeamCycleListViewFactory;
import com.sydevan.dqh.mvp.contract.TeamCycleListContract;
import com.sydevan.dqh.mvp.presenter.TeamCycleListPresenter;
import com.sydevan.dqh.mvp.presenter.TeamCycleListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.TeamCycleListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTeamCycleListComponent implements TeamCycleListComponent {
  private Provider<CommonContract.Model> provideTeamCycleListModelProvider;

  private Provider<TeamCycleListContract.View> provideTeamCycleListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Holds one presenter per component: a second inject call, even for a different fragment, gets
  // the same instance.
  private Provider<TeamCycleListPresenter> teamCycleListPresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private final DaggerTeamCycleListComponent teamCycleListComponent = this;

  private DaggerTeamCycleListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck: CommonModel is made from Gson and Application on the first request
    // and that object is returned from then on.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The module's model method is fed the shared CommonModel and, being cached, runs at most
    // once.
    this.provideTeamCycleListModelProvider =
        DoubleCheck.provider(
            TeamCycleListModule_ProvideTeamCycleListModelFactory.create(
                builder.teamCycleListModule, commonModelProvider));
    this.provideTeamCycleListViewProvider =
        DoubleCheck.provider(
            TeamCycleListModule_ProvideTeamCycleListViewFactory.create(
                builder.teamCycleListModule));
    // Plain delegation, no caching: each get() asks the AppComponent again.
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // Takes the model, view, error handler and Application providers above, so all four must be
    // set before this line.
    this.teamCycleListPresenterProvider =
        DoubleCheck.provider(
            TeamCycleListPresenter_Factory.create(
                provideTeamCycleListModelProvider,
                provideTeamCycleListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(TeamCycleListFragment fragment) {
    injectTeamCycleListFragment(fragment);
  }

  private TeamCycleListFragment injectTeamCycleListFragment(TeamCycleListFragment instance) {
    // Calling get() here creates the presenter, model and view on the first injection;
    // BaseFragment_MembersInjector then puts the presenter on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, teamCycleListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeamCycleListModule teamCycleListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder teamCycleListModule(TeamCycleListModule teamCycleListModule) {
      // A null argument throws NullPointerException here, not later during build.
      this.teamCycleListModule = Preconditions.checkNotNull(teamCycleListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; a missing one makes checkBuilderRequirement throw
     * IllegalStateException naming its class.
     */
    public TeamCycleListComponent build() {
      Preconditions.checkBuilderRequirement(teamCycleListModule, TeamCycleListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTeamCycleListComponent(this);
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
      // Fetched from the AppComponent on each call; a null Application throws NullPointerException
      // rather than being injected.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
