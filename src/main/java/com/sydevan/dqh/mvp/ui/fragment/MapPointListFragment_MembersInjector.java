/*
 * Sets up a MapPointListFragment with a MapPointListPresenter by handing the fragment and the
 * stored provider to BaseFragment_MembersInjector.injectMPresenter. The static create method only
 * wraps the constructor.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.MapPointListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPointListFragment_MembersInjector
		implements MembersInjector<MapPointListFragment> {
	private final Provider<MapPointListPresenter> mPresenterProvider;

	public MapPointListFragment_MembersInjector(Provider<MapPointListPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MapPointListFragment> create(Provider<MapPointListPresenter> mPresenterProvider) {
		return new MapPointListFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MapPointListFragment instance) {
		// A null fragment fails fast with a NullPointerException before any injection is
		// attempted.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
