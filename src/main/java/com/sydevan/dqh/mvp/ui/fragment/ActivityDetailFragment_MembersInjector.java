/*
 * Sets up an ActivityDetailFragment with an ActivityDetailPresenter. The provider is kept at
 * construction and handed to the base fragment injector each time injectMembers runs.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ActivityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailFragment_MembersInjector
		implements MembersInjector<ActivityDetailFragment> {
	private final Provider<ActivityDetailPresenter> mPresenterProvider;

	public ActivityDetailFragment_MembersInjector(Provider<ActivityDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ActivityDetailFragment> create(Provider<ActivityDetailPresenter> mPresenterProvider) {
		return new ActivityDetailFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ActivityDetailFragment instance) {
		// Null input stops here with a NullPointerException and never reaches
		// BaseFragment_MembersInjector.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
