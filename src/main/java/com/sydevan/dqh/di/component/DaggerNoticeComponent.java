/*
 * Produces the NoticePresenter and delivers it to NoticeFragment, using a NoticeModule and an
 * AppComponent that the Builder must receive. build() verifies both, and the constructor calls
 * initialize() once to link the providers. In initialize(), Gson, Application and RxErrorHandler
 * come from the AppComponent through adapter providers that ask it afresh on each request.
 * CommonModel, the NoticeModule model and view bindings and the presenter are cached by
 * DoubleCheck, one instance each per component. inject() takes that presenter and sets it via the
 * base fragment's members injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.NoticeModule;
import com.sydevan.dqh.di.module.NoticeModule_ProvideNoticeModelFactory;
import com.sydevan.dqh.di.module.NoticeModule_ProvideNoticeViewFactory;
import com.sydevan.dqh.mvp.contract.NoticeContract;
import com.sydevan.dqh.mvp.presenter.NoticePresenter;
import com.sydevan.dqh.mvp.presenter.NoticePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.NoticeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerNoticeComponent implements NoticeComponent {
  private final DaggerNoticeComponent noticeComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideNoticeModelProvider;

  private Provider<NoticeContract.View> provideNoticeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  /**
   * Only Builder.build() calls this, and it does so after both arguments have passed its checks.
   */
  private DaggerNoticeComponent(NoticeModule noticeModuleParam, AppComponent appComponent) {

    initialize(noticeModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned only after the providers it takes, since factories receive the field
   * values present at that moment. Nothing beyond provider objects is built until the first get()
   * call.
   */
  private void initialize(final NoticeModule noticeModuleParam, final AppComponent appComponent) {
    this.gsonProvider = new AppComponentGsonProvider(appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(appComponent);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideNoticeModelProvider =
        DoubleCheck.provider(
            NoticeModule_ProvideNoticeModelFactory.create(noticeModuleParam, commonModelProvider));
    // The view comes only from the NoticeModule, and it is cached after the first request.
    this.provideNoticeViewProvider =
        DoubleCheck.provider(NoticeModule_ProvideNoticeViewFactory.create(noticeModuleParam));
    // This adapter is left unwrapped, so every request goes to the AppComponent's
    // rxErrorHandler().
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponent);
    // The presenter takes the cached model and view providers, the error handler and the
    // Application provider. DoubleCheck keeps the first presenter built.
    this.noticePresenterProvider =
        DoubleCheck.provider(
            NoticePresenter_Factory.create(
                provideNoticeModelProvider,
                provideNoticeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(NoticeFragment fragment) {
    injectNoticeFragment(fragment);
  }

  /**
   * The presenter comes from the cached provider, so a NoticeFragment injected later gets the same
   * instance.
   */
  private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, noticePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NoticeModule noticeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder noticeModule(NoticeModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either noticeModule(...) or appComponent(...) was skipped, this throws an
     * IllegalStateException before any component is created.
     */
    public NoticeComponent build() {
      Preconditions.checkBuilderRequirement(noticeModule, NoticeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNoticeComponent(noticeModule, appComponent);
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Rejects a null from the AppComponent's gson() with a NullPointerException.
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
      // The AppComponent method is named Application() with a capital letter, and a null return is
      // rejected here.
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
