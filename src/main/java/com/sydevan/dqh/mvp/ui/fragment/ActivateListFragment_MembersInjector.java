/*
 * Injects an ActivateListFragment by passing it, together with the stored ActivateListPresenter
 * provider, to BaseFragment_MembersInjector.injectMPresenter. The static create method only wraps
 * the constructor.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ActivateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateListFragment_MembersInjector
		implements MembersInjector<ActivateListFragment> {
	private final Provider<ActivateListPresenter> mPresenterProvider;

	public ActivateListFragment_MembersInjector(Provider<ActivateListPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ActivateListFragment> create(Provider<ActivateListPresenter> mPresenterProvider) {
		return new ActivateListFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ActivateListFragment instance) {
		// A null fragment is refused with a NullPointerException before anything is delegated.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
