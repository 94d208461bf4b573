/*
 * Dagger component in activity scope that injects SosActivity, using SosModule plus the bindings
 * that AppComponent exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.SosModule;
import com.sydevan.dqh.mvp.ui.activity.SosActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SosModule.class, dependencies = AppComponent.class)
public interface SosComponent {
    void inject(SosActivity activity);
}
