/*
 * Gives a PostDetailFragment its PostDetailPresenter. A PostDetailModule and an AppComponent go in
 * through the Builder, and initialize turns them into linked providers. inject assigns the
 * presenter to the fragment. The three app-level providers forward each request to AppComponent.
 * The CommonModel, module model, module view and presenter providers are memoised with
 * DoubleCheck, so each is created at most once per component, lazily, when inject first needs the
 * presenter.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.PostDetailModule;
import com.sydevan.dqh.di.module.PostDetailModule_ProvidePostDetailModelFactory;
import com.sydevan.dqh.di.module.PostDetailModule_ProvidePostDetailViewFactory;
import com.sydevan.dqh.mvp.contract.PostDetailContract;
import com.sydevan.dqh.mvp.presenter.PostDetailPresenter;
import com.sydevan.dqh.mvp.presenter.PostDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.post.PostDetailFragment;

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
public final class DaggerPostDetailComponent implements PostDetailComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> providePostDetailModelProvider;

  // Comes from the module's view factory and is cached, so every presenter built here would share
  // one view object. In practice only one presenter is ever built, because that provider is cached
  // too.
  private Provider<PostDetailContract.View> providePostDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PostDetailPresenter> postDetailPresenterProvider;

  private DaggerPostDetailComponent(PostDetailModule postDetailModuleParam,
      AppComponent appComponentParam) {

    // The constructor only links providers. No model, view or presenter exists until inject runs.
    initialize(postDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PostDetailModule postDetailModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.providePostDetailModelProvider =
        DoubleCheck.provider(
            PostDetailModule_ProvidePostDetailModelFactory.create(
                postDetailModuleParam, commonModelProvider));
    this.providePostDetailViewProvider =
        DoubleCheck.provider(
            PostDetailModule_ProvidePostDetailViewFactory.create(postDetailModuleParam));
    // The error handler is not memoised here. Each presenter creation fetches it from
    // AppComponent.
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // Assigned last because it takes four providers set above. The same applicationProvider feeds
    // both this presenter and CommonModel, and each get() goes back to AppComponent.Application().
    this.postDetailPresenterProvider =
        DoubleCheck.provider(
            PostDetailPresenter_Factory.create(
                providePostDetailModelProvider,
                providePostDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(PostDetailFragment fragment) {
    injectPostDetailFragment(fragment);
  }

  private PostDetailFragment injectPostDetailFragment(PostDetailFragment instance) {
    // Re-injecting the same or another fragment through this component reuses the presenter
    // created on the first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, postDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PostDetailModule postDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder postDetailModule(PostDetailModule postDetailModule) {
      // A null module fails here with NullPointerException, before build() is reached.
      this.postDetailModule = Preconditions.checkNotNull(postDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PostDetailComponent build() {
      // Both modules are required. If postDetailModule was never set, build() throws
      // IllegalStateException naming PostDetailModule, and no component is created.
      Preconditions.checkBuilderRequirement(postDetailModule, PostDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostDetailComponent(postDetailModule, appComponent);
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
      // A null Application from AppComponent raises NullPointerException at this point, on
      // whichever get() first needs it.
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
