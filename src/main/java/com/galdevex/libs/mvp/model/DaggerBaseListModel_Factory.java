/*
 * Dagger factory that builds a new DaggerBaseListModel on each get() from a Gson and an
 * Application. The providers are asked on every get() call, not at construction, so the scope of
 * each binding decides whether values are shared. create() stores the providers, and newInstance()
 * passes the values straight to the two-argument constructor.
 */
package com.galdevex.libs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBaseListModel_Factory implements Factory<DaggerBaseListModel> {
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public DaggerBaseListModel_Factory(Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override public DaggerBaseListModel get() {
		return newInstance(gsonProvider.get(), applicationProvider.get());
	}

	public static DaggerBaseListModel_Factory create(Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new DaggerBaseListModel_Factory(gsonProvider, applicationProvider);
	}

	public static DaggerBaseListModel newInstance(Gson gson, Application application) {
		return new DaggerBaseListModel(gson, application);
	}
}
