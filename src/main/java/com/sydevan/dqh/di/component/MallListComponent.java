/*
 * Declares a component combining MallListModule with AppComponent that injects a MallListFragment;
 * any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.MallListModule;
import com.sydevan.dqh.mvp.ui.fragment.post.MallListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MallListModule.class, dependencies = AppComponent.class)
public interface MallListComponent {
    void inject(MallListFragment fragment);
}
