/*
 * Declares a Dagger component in ActivityScope that is built from AppComponent and
 * AchievementListModule, and injects an AchievementListFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.AchievementListModule;
import com.sydevan.dqh.mvp.ui.fragment.AchievementListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AchievementListModule.class)
public interface AchievementListComponent {
    void inject(AchievementListFragment fragment);
}
