/*
 * Declares a Dagger component in ActivityScope that combines AppComponent with BuyDetailModule to
 * inject a BuyDetailFragment.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.BuyDetailModule;
import com.sydevan.dqh.mvp.ui.fragment.BuyDetailFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyDetailModule.class)
public interface BuyDetailComponent {
    void inject(BuyDetailFragment fragment);
}
