/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with CouponListModule to
 * inject a CouponListFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.CouponListModule;
import com.sydevan.dqh.mvp.ui.fragment.CouponListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponListModule.class)
public interface CouponListComponent {
    void inject(CouponListFragment fragment);
}
