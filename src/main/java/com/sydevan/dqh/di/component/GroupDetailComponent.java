/*
 * Declares an activity-scoped Dagger component whose graph combines GroupDetailModule with the
 * objects AppComponent exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.GroupDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.GroupDetailFragment;

import dagger.Component;

/**
 * <p>注意：{@link Component#dependencies} 这个属性是用来给 Component 依赖它所需要的 {@link AppComponent}
 */
@ActivityScope
@Component(modules = GroupDetailModule.class, dependencies = AppComponent.class)
public interface GroupDetailComponent {
    /**
     * Fills the injectable fields of a GroupDetailFragment from that graph; it is the component's
     * only entry point.
     */
    void inject(GroupDetailFragment fragment);
}
