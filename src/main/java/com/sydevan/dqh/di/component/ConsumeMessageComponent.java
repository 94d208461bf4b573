/*
 * Declares a Dagger component in ActivityScope that is built from AppComponent and
 * ConsumeMessageModule, and injects a ConsumeMessageFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.ConsumeMessageModule;
import com.sydevan.dqh.mvp.ui.fragment.post.ConsumeMessageFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsumeMessageModule.class)
public interface ConsumeMessageComponent {
    void inject(ConsumeMessageFragment fragment);
}
