/*
 * Declares a component combining PostDetailModule with AppComponent that injects a
 * PostDetailFragment; any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.PostDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.post.PostDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PostDetailModule.class, dependencies = AppComponent.class)
public interface PostDetailComponent {
    void inject(PostDetailFragment fragment);
}
