/*
 * Injects a BuyDetailFragment from a BuyDetailPresenter provider. The work is delegated to
 * BaseFragment_MembersInjector.injectMPresenter, and create only wraps the constructor.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.BuyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyDetailFragment_MembersInjector
		implements MembersInjector<BuyDetailFragment> {
	private final Provider<BuyDetailPresenter> mPresenterProvider;

	public BuyDetailFragment_MembersInjector(Provider<BuyDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<BuyDetailFragment> create(Provider<BuyDetailPresenter> mPresenterProvider) {
		return new BuyDetailFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(BuyDetailFragment instance) {
		// A null fragment triggers a NullPointerException with a fixed message before any
		// delegation.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
