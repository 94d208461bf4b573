/*
 * Declares a component combining RecycleRecordModule with AppComponent that injects a
 * RecycleRecordFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.RecycleRecordModule;
import com.sydevan.dqh.mvp.ui.fragment.RecycleRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RecycleRecordModule.class, dependencies = AppComponent.class)
public interface RecycleRecordComponent {
    void inject(RecycleRecordFragment recycleRecordFragment);
}
