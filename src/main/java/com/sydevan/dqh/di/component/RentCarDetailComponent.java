/*
 * Declares a component combining RentCarDetailModule with AppComponent that injects a
 * RentCarDetailFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.RentCarDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.RentCarDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RentCarDetailModule.class, dependencies = AppComponent.class)
public interface RentCarDetailComponent {
    void inject(RentCarDetailFragment rentCarDetailFragment);
}
