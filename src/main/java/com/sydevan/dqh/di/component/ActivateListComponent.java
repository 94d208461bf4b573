/*
 * Declares a Dagger component built from AppComponent and ActivateListModule. Its two inject
 * methods fill ActivateListFragment and MyActivateListFragment from the same bindings.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.ActivateListModule;
import com.sydevan.dqh.mvp.ui.fragment.ActivateListFragment;
import com.sydevan.dqh.mvp.ui.fragment.MyActivateListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivateListModule.class)
public interface ActivateListComponent {
    void inject(ActivateListFragment fragment);

    void inject(MyActivateListFragment fragment);
}
