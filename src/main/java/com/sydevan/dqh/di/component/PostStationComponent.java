/*
 * Declares a component combining PostStationModule with AppComponent that injects a
 * PostStationFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.PostStationModule;
import com.sydevan.dqh.mvp.ui.fragment.post.PostStationFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PostStationModule.class, dependencies = AppComponent.class)
public interface PostStationComponent {
    void inject(PostStationFragment fragment);
}
