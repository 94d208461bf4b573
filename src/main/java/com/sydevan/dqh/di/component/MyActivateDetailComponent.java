/*
 * Declares a component combining MyActivateDetailModule with AppComponent that injects a
 * MyActivateDetailFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MyActivateDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.MyActivateDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyActivateDetailModule.class, dependencies = AppComponent.class)
public interface MyActivateDetailComponent {
    void inject(MyActivateDetailFragment fragment);
}
