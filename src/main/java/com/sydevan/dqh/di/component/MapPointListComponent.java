/*
 * Declares a component combining MapPointListModule with AppComponent that injects a
 * MapPointListFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MapPointListModule;
import com.sydevan.dqh.mvp.ui.fragment.MapPointListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MapPointListModule.class, dependencies = AppComponent.class)
public interface MapPointListComponent {
    void inject(MapPointListFragment fragment);
}
