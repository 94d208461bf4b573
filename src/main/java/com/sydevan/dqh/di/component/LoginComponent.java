/*
 * Declares the login screen's component, combining LoginModule with AppComponent and scoped with
 * ActivityScope.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.LoginModule;
import com.sydevan.dqh.mvp.ui.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Implemented by DaggerLoginComponent, which sets the activity's presenter.
     */
    void inject(LoginActivity activity);
}
