/*
 * Dagger component in activity scope that injects UserMessageFragment, combining
 * UserMessageModule's bindings with those the AppComponent dependency exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.UserMessageModule;
import com.sydevan.dqh.mvp.ui.fragment.user.UserMessageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UserMessageModule.class, dependencies = AppComponent.class)
public interface UserMessageComponent {
    void inject(UserMessageFragment userMessageFragment);
}
