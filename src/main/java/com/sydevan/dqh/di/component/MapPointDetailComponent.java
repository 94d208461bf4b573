/*
 * Declares a component combining MapPointDetailModule with AppComponent that injects a
 * MapPointDetailActivity; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MapPointDetailModule;
import com.sydevan.dqh.mvp.ui.activity.MapPointDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MapPointDetailModule.class, dependencies = AppComponent.class)
public interface MapPointDetailComponent {
    void inject(MapPointDetailActivity activity);
}
