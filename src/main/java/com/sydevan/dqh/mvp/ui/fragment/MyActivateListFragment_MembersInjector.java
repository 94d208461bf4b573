/*
 * Injects a MyActivateListFragment with an ActivateListPresenter, the same presenter type used by
 * ActivateListFragment. The work is delegated to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.ActivateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivateListFragment_MembersInjector
		implements MembersInjector<MyActivateListFragment> {
	private final Provider<ActivateListPresenter> mPresenterProvider;

	public MyActivateListFragment_MembersInjector(Provider<ActivateListPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MyActivateListFragment> create(
			Provider<ActivateListPresenter> mPresenterProvider) {
		return new MyActivateListFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MyActivateListFragment instance) {
		// A null fragment stops here with a NullPointerException, so the provider is never used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
