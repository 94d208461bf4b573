/*
 * Dagger component in activity scope that injects RentCarListFragment, drawing bindings from
 * RentCarListModule and from whatever AppComponent exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.RentCarListModule;
import com.sydevan.dqh.mvp.ui.fragment.RentCarListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RentCarListModule.class, dependencies = AppComponent.class)
public interface RentCarListComponent {
    void inject(RentCarListFragment rentCarListFragment);
}
