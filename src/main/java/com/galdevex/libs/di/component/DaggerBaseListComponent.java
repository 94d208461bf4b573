/*
 * Declares the activity-scoped graph that fills in both list fragment types, taking shared app
 * objects through the AppComponent dependency and the list view and model bindings from
 * DaggerBaseListModule.
 */
package com.galdevex.libs.di.component;

import com.galdevex.libs.di.module.DaggerBaseListModule;
import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.view.DaggerBaseListFragment;
import com.galdevex.libs.mvp.view.DaggerBaseRecycleFragment;

import dagger.Component;

@ActivityScope//自定义，管理Presenter生命周期，与Activity生命周期一致
@Component(dependencies = AppComponent.class, modules = DaggerBaseListModule.class)
public interface DaggerBaseListComponent {
    //注入DaggerBaseListFragment和DaggerBaseRecycleFragment
    void inject(DaggerBaseListFragment fragment);
    void inject(DaggerBaseRecycleFragment fragment);
}
