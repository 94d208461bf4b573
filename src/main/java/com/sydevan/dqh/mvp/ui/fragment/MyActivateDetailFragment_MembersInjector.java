/*
 * Injects a MyActivateDetailFragment from a MyActivateDetailPresenter provider. The provider is
 * held from construction and forwarded, together with the fragment, to the base fragment injector.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.MyActivateDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivateDetailFragment_MembersInjector
		implements MembersInjector<MyActivateDetailFragment> {
	private final Provider<MyActivateDetailPresenter> mPresenterProvider;

	public MyActivateDetailFragment_MembersInjector(Provider<MyActivateDetailPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MyActivateDetailFragment> create(
			Provider<MyActivateDetailPresenter> mPresenterProvider) {
		return new MyActivateDetailFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MyActivateDetailFragment instance) {
		// Passing null throws a NullPointerException with a fixed message, and the base injector
		// is skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
