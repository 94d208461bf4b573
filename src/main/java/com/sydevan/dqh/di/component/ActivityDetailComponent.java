/*
 * Declares a Dagger component in ActivityScope that is built from AppComponent and
 * ActivityDetailModule, and injects an ActivityDetailFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.ActivityDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.ActivityDetailFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityDetailModule.class)
public interface ActivityDetailComponent {
    void inject(ActivityDetailFragment fragment);
}
