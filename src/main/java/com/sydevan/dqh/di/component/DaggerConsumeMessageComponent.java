/*
 * Supplies a ConsumeMessageFragment with its presenter from a ConsumeMessageModule and an
 * AppComponent. The builder gathers both inputs, and the constructor passes them to initialize.
 * initialize links the Gson and Application lookups to a cached CommonModel, feeds that to the
 * module's model, adds the module's view, and wraps the presenter in a cache. Calling inject then
 * hands that presenter to the fragment through its base-class field. Cached objects belong to this
 * component, so building another component yields separate ones.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.ConsumeMessageModule;
import com.sydevan.dqh.di.module.ConsumeMessageModule_ProvideConsumeMessageModelFactory;
import com.sydevan.dqh.di.module.ConsumeMessageModule_ProvideConsumeMessageViewFactory;
import com.sydevan.dqh.mvp.contract.ConsumeMessageContract;
import com.sydevan.dqh.mvp.presenter.ConsumeMessagePresenter;
import com.sydevan.dqh.mvp.presenter.ConsumeMessagePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.post.ConsumeMessageFragment;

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
public final class DaggerConsumeMessageComponent implements ConsumeMessageComponent {
  private final DaggerConsumeMessageComponent consumeMessageComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // DoubleCheck memoizes the CommonModel: it is built on the first get() and reused for the rest
  // of this component's life.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideConsumeMessageModelProvider;

  private Provider<ConsumeMessageContract.View> provideConsumeMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached, so repeated inject calls on one component give every fragment the same presenter
  // instance.
  private Provider<ConsumeMessagePresenter> consumeMessagePresenterProvider;

  private DaggerConsumeMessageComponent(ConsumeMessageModule consumeMessageModuleParam,
      AppComponent appComponentParam) {

    initialize(consumeMessageModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignments run in dependency order because create receives the field values as they are at
  // that moment; moving a line above the provider it uses would pass null.
  private void initialize(final ConsumeMessageModule consumeMessageModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.ApplicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The model method gets the shared CommonModel provider together with the module, so the model
    // is built on top of that one CommonModel.
    this.provideConsumeMessageModelProvider = DoubleCheck.provider(ConsumeMessageModule_ProvideConsumeMessageModelFactory.create(consumeMessageModuleParam, commonModelProvider));
    // Only the module feeds the view, and caching means the module's view method runs no more than
    // once per component.
    this.provideConsumeMessageViewProvider = DoubleCheck.provider(ConsumeMessageModule_ProvideConsumeMessageViewFactory.create(consumeMessageModuleParam));
    // Like the Gson and Application providers, this one has no cache; each get() calls back into
    // the AppComponent.
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    // Building the presenter is deferred; its first get() resolves the model, view, error handler
    // and Application in that chain.
    this.consumeMessagePresenterProvider = DoubleCheck.provider(ConsumeMessagePresenter_Factory.create(provideConsumeMessageModelProvider, provideConsumeMessageViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(ConsumeMessageFragment fragment) {
    injectConsumeMessageFragment(fragment);
  }

  // The presenter get() here may build the whole graph on first call; the result is stored through
  // the base fragment's injector, and the fragment is returned.
  private ConsumeMessageFragment injectConsumeMessageFragment(ConsumeMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, consumeMessagePresenterProvider.get());
    return instance;
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null,
      // so CommonModel never receives a null Gson.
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

  // build needs both setters called first, and a null argument to either setter fails immediately
  // in checkNotNull.
  public static final class Builder {
    private ConsumeMessageModule consumeMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder consumeMessageModule(ConsumeMessageModule consumeMessageModule) {
      this.consumeMessageModule = Preconditions.checkNotNull(consumeMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConsumeMessageComponent build() {
      // If the module was never set, this throws IllegalStateException naming
      // ConsumeMessageModule, and the next line does the same for AppComponent.
      Preconditions.checkBuilderRequirement(consumeMessageModule, ConsumeMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConsumeMessageComponent(consumeMessageModule, appComponent);
    }
  }
}
