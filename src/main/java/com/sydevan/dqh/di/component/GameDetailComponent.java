/*
 * Declares an activity-scoped Dagger component whose graph joins GameDetailModule with the objects
 * AppComponent exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.GameDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.GameDetailFragment;

import dagger.Component;

/**
 * <p>注意：{@link Component#dependencies} 这个属性是用来给 Component 依赖它所需要的 {@link com.galdevex.libs.di.component.AppComponent}
 */
@ActivityScope
@Component(modules = GameDetailModule.class, dependencies = AppComponent.class)
public interface GameDetailComponent {
    /**
     * Fills the injectable fields of a GameDetailFragment from that graph; it is the component's
     * only entry point.
     */
    void inject(GameDetailFragment fragment);
}
