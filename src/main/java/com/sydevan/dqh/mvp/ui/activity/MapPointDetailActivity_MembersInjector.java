/*
 * Supplies a MapPointDetailActivity with its MapPointDetailPresenter. The constructor, or create,
 * keeps the provider, and injectMembers passes the activity and that provider on to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sydevan.dqh.mvp.ui.activity;

import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.sydevan.dqh.mvp.presenter.MapPointDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPointDetailActivity_MembersInjector
		implements MembersInjector<MapPointDetailActivity> {
	private final Provider<MapPointDetailPresenter> mPresenterProvider;

	public MapPointDetailActivity_MembersInjector(Provider<MapPointDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MapPointDetailActivity> create(Provider<MapPointDetailPresenter> mPresenterProvider) {
		return new MapPointDetailActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MapPointDetailActivity instance) {
		// Null input throws a NullPointerException here and does not reach the base injector.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
