/*
 * Dagger component in activity scope that injects UseCouponListFragment, combining
 * UseCouponListModule's bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.UseCouponListModule;
import com.sydevan.dqh.mvp.ui.fragment.UseCouponListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UseCouponListModule.class, dependencies = AppComponent.class)
public interface UseCouponListComponent {
    void inject(UseCouponListFragment useCouponListFragment);
}
