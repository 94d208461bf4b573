/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with CouponDetailModule
 * to inject a CouponDetailFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.CouponDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.CouponDetailFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponDetailModule.class)
public interface CouponDetailComponent {
    void inject(CouponDetailFragment fragment);
}
