/*
 * Declares a component combining NewCycleGroupModule with AppComponent that injects a
 * NewCycleGroupFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.NewCycleGroupModule;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.NewCycleGroupFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NewCycleGroupModule.class, dependencies = AppComponent.class)
public interface NewCycleGroupComponent {
    void inject(NewCycleGroupFragment fragment);
}
