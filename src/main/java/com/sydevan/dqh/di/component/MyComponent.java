/*
 * Declares a component combining MyModule with AppComponent that injects a MyFragment; any
 * ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MyModule;
import com.sydevan.dqh.mvp.ui.fragment.user.MyFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
