/*
 * Declares an activity-scoped Dagger component whose graph combines DeleteTeamModule with the
 * objects AppComponent exposes.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.DeleteTeamModule;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.DeleteTeamListFragment;

import dagger.Component;

/**
 * <p>注意：{@link Component#dependencies} 这个属性是用来给 Component 依赖它所需要的 {@link AppComponent}
 */
@ActivityScope
@Component(modules = DeleteTeamModule.class, dependencies = AppComponent.class)
public interface DeleteTeamComponent {
    /**
     * Fills the injectable fields of a DeleteTeamListFragment from that graph; this is the
     * component's only entry point.
     */
    void inject(DeleteTeamListFragment fragment);

}
