/*
 * Dagger factory that builds a DaggerBaseListPresenter from four providers: the list model, the
 * list view, an RxErrorHandler and the Application. get() asks every provider for a value at call
 * time and passes them to newInstance, which calls the constructor. Because that constructor calls
 * onStart, each presenter built here registers with the view's lifecycle when the view is a
 * LifecycleOwner.
 */
package com.galdevex.libs.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.DaggerBaseListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerBaseListPresenter_Factory implements Factory<DaggerBaseListPresenter> {
	private final Provider<DaggerBaseListContract.Model> modelProvider;

	private final Provider<DaggerBaseListContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> handlerProvider;

	private final Provider<Application> applicationProvider;

	public DaggerBaseListPresenter_Factory(Provider<DaggerBaseListContract.Model> modelProvider,
			Provider<DaggerBaseListContract.View> rootViewProvider,
			Provider<RxErrorHandler> handlerProvider,
			Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.handlerProvider = handlerProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Returns a new presenter on every call; nothing is cached in this factory.
	 */
	@Override public DaggerBaseListPresenter get() {
		return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
				applicationProvider.get());
	}

	public static DaggerBaseListPresenter_Factory create(
			Provider<DaggerBaseListContract.Model> modelProvider,
			Provider<DaggerBaseListContract.View> rootViewProvider,
			Provider<RxErrorHandler> handlerProvider,
			Provider<Application> applicationProvider) {
		return new DaggerBaseListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
				applicationProvider);
	}

	/**
	 * Argument order must match the constructor: model, view, handler, application.
	 */
	public static DaggerBaseListPresenter newInstance(DaggerBaseListContract.Model model,
			DaggerBaseListContract.View rootView, RxErrorHandler handler, Application application) {
		return new DaggerBaseListPresenter(model, rootView, handler, application);
	}
}
