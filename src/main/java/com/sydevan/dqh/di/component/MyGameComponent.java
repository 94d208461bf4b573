/*
 * Declares a component combining MyGameModule with AppComponent that injects a MyGameFragment; any
 * ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MyGameModule;
import com.sydevan.dqh.mvp.ui.fragment.MyGameFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyGameModule.class, dependencies = AppComponent.class)
public interface MyGameComponent {
    void inject(MyGameFragment fragment);
}
