/*
 * Dagger component in activity scope that injects WalkRecordFragment, combining WalkRecordModule's
 * bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.WalkRecordModule;
import com.sydevan.dqh.mvp.ui.fragment.WalkRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = WalkRecordModule.class, dependencies = AppComponent.class)
public interface WalkRecordComponent {
    void inject(WalkRecordFragment walkRecordFragment);
}
