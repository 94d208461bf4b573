/*
 * Dagger component declaration, scoped with `ActivityScope`, that combines `ConsumeParamsModule`
 * with bindings exposed by `AppComponent` and injects them into a `ConsumeParamsFragment`.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.ConsumeParamsModule;
import com.sydevan.dqh.mvp.ui.fragment.post.ConsumeParamsFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsumeParamsModule.class)
public interface ConsumeParamsComponent {
  void inject(ConsumeParamsFragment fragment);
}
