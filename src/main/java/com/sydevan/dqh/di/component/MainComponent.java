/*
 * Declares the main screen's component, combining MainModule with AppComponent and scoped with
 * ActivityScope.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MainModule;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Implemented by DaggerMainComponent, which sets the activity's presenter.
     */
    void inject(MainActivity activity);
}
