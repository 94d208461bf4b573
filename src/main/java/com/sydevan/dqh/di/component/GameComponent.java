/*
 * Declares an activity-scoped Dagger component built from GameModule plus the objects AppComponent
 * exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.GameModule;
import com.sydevan.dqh.mvp.ui.activity.GameActivity;

import dagger.Component;

/**
 * <p>注意：{@link Component#dependencies} 这个属性是用来给 Component 依赖它所需要的 {@link AppComponent}
 */
@ActivityScope
@Component(modules = GameModule.class, dependencies = AppComponent.class)
public interface GameComponent {
    /**
     * Fills the injectable fields of a GameActivity; this is the component's only entry point.
     */
    void inject(GameActivity activity);
}
