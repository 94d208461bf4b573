/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with AddIdCodeModule to
 * inject an AddIdCodeFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.AddIdCodeModule;
import com.sydevan.dqh.mvp.ui.fragment.user.AddIdCodeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddIdCodeModule.class)
public interface AddIdCodeComponent {
    void inject(AddIdCodeFragment fragment);
}
