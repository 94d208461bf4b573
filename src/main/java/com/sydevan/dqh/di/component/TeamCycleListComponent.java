/*
 * Dagger component in activity scope that injects TeamCycleListFragment, combining
 * TeamCycleListModule's bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.TeamCycleListModule;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.TeamCycleListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TeamCycleListModule.class, dependencies = AppComponent.class)
public interface TeamCycleListComponent {
    void inject(TeamCycleListFragment fragment);
}
