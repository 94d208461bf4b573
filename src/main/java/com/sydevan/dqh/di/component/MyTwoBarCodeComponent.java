/*
 * Declares a component combining MyTwoBarCodeModule with AppComponent that injects a
 * MyTwoBarCodeFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MyTwoBarCodeModule;
import com.sydevan.dqh.mvp.ui.fragment.user.MyTwoBarCodeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyTwoBarCodeModule.class, dependencies = AppComponent.class)
public interface MyTwoBarCodeComponent {
    void inject(MyTwoBarCodeFragment fragment);
}
