/*
 * Injects a CouponListFragment using a CouponListPresenter provider that is kept at construction.
 * injectMembers leaves the actual work to the base fragment injector.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector
		implements MembersInjector<CouponListFragment> {
	private final Provider<CouponListPresenter> mPresenterProvider;

	public CouponListFragment_MembersInjector(Provider<CouponListPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<CouponListFragment> create(Provider<CouponListPresenter> mPresenterProvider) {
		return new CouponListFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(CouponListFragment instance) {
		// A null argument is rejected with a NullPointerException before the base injector is
		// called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
