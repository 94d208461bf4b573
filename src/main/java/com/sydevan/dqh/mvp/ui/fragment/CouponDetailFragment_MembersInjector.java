/*
 * Gives a CouponDetailFragment its CouponDetailPresenter. The stored provider and the fragment are
 * passed on to BaseFragment_MembersInjector.injectMPresenter, and create only wraps the
 * constructor.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.CouponDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailFragment_MembersInjector
		implements MembersInjector<CouponDetailFragment> {
	private final Provider<CouponDetailPresenter> mPresenterProvider;

	public CouponDetailFragment_MembersInjector(Provider<CouponDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<CouponDetailFragment> create(Provider<CouponDetailPresenter> mPresenterProvider) {
		return new CouponDetailFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(CouponDetailFragment instance) {
		// A null fragment ends the call with a NullPointerException; nothing is delegated.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
