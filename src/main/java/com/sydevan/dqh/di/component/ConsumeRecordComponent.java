/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with ConsumeRecordModule
 * to inject a ConsumeRecordFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.ConsumeRecordModule;
import com.sydevan.dqh.mvp.ui.fragment.ConsumeRecordFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsumeRecordModule.class)
public interface ConsumeRecordComponent {
    void inject(ConsumeRecordFragment fragment);
}
