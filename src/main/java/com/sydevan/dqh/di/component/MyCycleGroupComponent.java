/*
 * Declares one component type, combining MyCycleGroupModule with AppComponent, that injects both
 * MyCycleGroupFragment and FindCycleGroupFragment; any ActivityScope binding is created once per
 * component instance and shared by fragments it injects.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MyCycleGroupModule;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.FindCycleGroupFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.MyCycleGroupFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyCycleGroupModule.class, dependencies = AppComponent.class)
public interface MyCycleGroupComponent {
    void inject(MyCycleGroupFragment fragment);
    void inject(FindCycleGroupFragment fragment);
}
