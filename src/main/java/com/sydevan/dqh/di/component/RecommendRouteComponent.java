/*
 * Declares a component combining RecommendRouteModule with AppComponent that injects a
 * RecommendRouteFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.RecommendRouteModule;
import com.sydevan.dqh.mvp.ui.fragment.RecommendRouteFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RecommendRouteModule.class, dependencies = AppComponent.class)
public interface RecommendRouteComponent {
    void inject(RecommendRouteFragment fragment);
}
