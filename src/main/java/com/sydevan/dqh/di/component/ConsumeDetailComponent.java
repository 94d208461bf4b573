/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with
 * ConsumeDetailModule; unlike its neighbours, it injects an activity.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.ConsumeDetailModule;
import com.sydevan.dqh.mvp.ui.activity.ConsumeDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsumeDetailModule.class)
public interface ConsumeDetailComponent {
    void inject(ConsumeDetailActivity activity);
}
