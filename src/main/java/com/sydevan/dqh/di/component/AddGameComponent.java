/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with AddGameModule to
 * inject an AddGameFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.AddGameModule;
import com.sydevan.dqh.mvp.ui.fragment.AddGameFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddGameModule.class)
public interface AddGameComponent {
    void inject(AddGameFragment fragment);
}
