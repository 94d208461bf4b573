/*
 * Dagger component in activity scope that injects UserCenterFragment, combining UserCenterModule's
 * bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.UserCenterModule;
import com.sydevan.dqh.mvp.ui.fragment.user.UserCenterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UserCenterModule.class, dependencies = AppComponent.class)
public interface UserCenterComponent {
    void inject(UserCenterFragment userCenterFragment);
}
