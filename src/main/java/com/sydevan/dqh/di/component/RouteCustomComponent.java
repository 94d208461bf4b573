/*
 * Dagger component in activity scope that injects RouteCustomActivity, combining
 * RouteCustomModule's bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.RouteCustomModule;
import com.sydevan.dqh.mvp.ui.activity.RouteCustomActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RouteCustomModule.class, dependencies = AppComponent.class)
public interface RouteCustomComponent {
    void inject(RouteCustomActivity activity);
}
