/*
 * Declares a component combining NoticeModule with AppComponent that injects a NoticeFragment; any
 * ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.NoticeModule;
import com.sydevan.dqh.mvp.ui.fragment.NoticeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
    void inject(NoticeFragment fragment);
}
