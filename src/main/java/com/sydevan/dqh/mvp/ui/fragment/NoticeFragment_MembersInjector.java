/*
 * Gives a NoticeFragment its NoticePresenter by forwarding the fragment and the stored provider to
 * the base fragment injector.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.sydevan.dqh.mvp.presenter.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector
		implements MembersInjector<NoticeFragment> {
	private final Provider<NoticePresenter> mPresenterProvider;

	public NoticeFragment_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NoticeFragment> create(Provider<NoticePresenter> mPresenterProvider) {
		return new NoticeFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(NoticeFragment instance) {
		// Null input is refused with a NullPointerException before any delegation happens.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
