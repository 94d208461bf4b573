/*
 * Dagger component in activity scope that injects SignActivityFragment, combining
 * SignActivityModule's bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.SignActivityModule;
import com.sydevan.dqh.mvp.ui.fragment.SignActivityFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SignActivityModule.class, dependencies = AppComponent.class)
public interface SignActivityComponent {
    void inject(SignActivityFragment fragment);
}
