/*
 * Injects the presenter into a BaseMapActivity of any presenter type P. The generic create method
 * infers P from the provider passed in. injectMembers forwards the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sydevan.dqh.mvp.ui.activity;

import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapActivity_MembersInjector<P extends BasePresenter>
		implements MembersInjector<BaseMapActivity<P>> {
	private final Provider<P> mPresenterProvider;

	public BaseMapActivity_MembersInjector(Provider<P> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static <P extends BasePresenter> MembersInjector<BaseMapActivity<P>>
			create(Provider<P> mPresenterProvider) {
		return new BaseMapActivity_MembersInjector<>(mPresenterProvider);
	}

	@Override
	public void injectMembers(BaseMapActivity<P> instance) {
		// A null activity fails at once with a NullPointerException and never reaches the base
		// injector.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
