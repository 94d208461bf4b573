/*
 * Provides a GameDetailFragment with a GameDetailPresenter. The Builder accepts a GameDetailModule
 * and an AppComponent, and build() forwards them to the private constructor, where initialize()
 * sets up the providers. The app's Gson and Application build a CommonModel, the module converts
 * it to the contract model and produces the view, and the presenter is made from model, view,
 * RxErrorHandler and Application. inject() takes the presenter from this chain and assigns it to
 * the fragment.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.GameDetailModule;
import com.sydevan.dqh.di.module.GameDetailModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.GameDetailModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.GameDetailContract;
import com.sydevan.dqh.mvp.presenter.GameDetailPresenter;
import com.sydevan.dqh.mvp.presenter.GameDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.GameDetailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The cached providers belong to this instance only. Two fragments injected through it get the
 * same presenter, but a second build() creates an independent graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoTypeFileNotFoundProblem",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGameDetailComponent implements GameDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  // Cached: the module's model factory runs once per component, receiving the single cached
  // CommonModel.
  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  private Provider<GameDetailContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<GameDetailPresenter> gameDetailPresenterProvider;

  private DaggerGameDetailComponent(GameDetailModule gameDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(gameDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Every create(...) call keeps the provider references it is given. The lines therefore assign
  // each dependency before the factory that needs it, and moving one down would hand a factory a
  // null provider. Objects are built lazily on the first get(), not here.
  @SuppressWarnings("unchecked")
  private void initialize(final GameDetailModule gameDetailModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideRecycleRecordModelProvider = DoubleCheck.provider(GameDetailModule_ProvideRecycleRecordModelFactory.create(gameDetailModuleParam, commonModelProvider));
    this.provideRecycleRecordViewProvider = DoubleCheck.provider(GameDetailModule_ProvideRecycleRecordViewFactory.create(gameDetailModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    this.gameDetailPresenterProvider = DoubleCheck.provider(GameDetailPresenter_Factory.create(provideRecycleRecordModelProvider, provideRecycleRecordViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(GameDetailFragment fragment) {
    injectGameDetailFragment(fragment);
  }

  // Asking for the presenter here builds it, its model, view and CommonModel on the first call.
  // Subsequent fragments injected through this component get the cached presenter.
  private GameDetailFragment injectGameDetailFragment(GameDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gameDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GameDetailModule gameDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so the fault points at this call and
     * not at build().
     */
    public Builder gameDetailModule(GameDetailModule gameDetailModule) {
      this.gameDetailModule = Preconditions.checkNotNull(gameDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required. checkBuilderRequirement throws an IllegalStateException naming
     * the missing one, for example GameDetailModule when only appComponent(...) was set.
     */
    public GameDetailComponent build() {
      Preconditions.checkBuilderRequirement(gameDetailModule, GameDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameDetailComponent(gameDetailModule, appComponent);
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

  // Looks up AppComponent.Application() on each get() without caching. checkNotNullFromComponent
  // throws a NullPointerException if that returns null, keeping null out of CommonModel and the
  // presenter.
  private static final class AppApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
