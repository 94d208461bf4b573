/*
 * Declares a component combining RegisterModule with AppComponent that injects a RegisterFragment;
 * any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.RegisterModule;
import com.sydevan.dqh.mvp.ui.fragment.user.RegisterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterFragment registerFragment);
}
