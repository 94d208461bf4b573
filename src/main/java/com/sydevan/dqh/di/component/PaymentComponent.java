/*
 * Declares a component combining PaymentModule with AppComponent that injects a PaymentFragment;
 * any ActivityScope binding is created once per component instance.
 */
package com.sydevan.dqh.di.component;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.scope.ActivityScope;
import com.sydevan.dqh.di.module.PaymentModule;
import com.sydevan.dqh.mvp.ui.fragment.post.PaymentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PaymentModule.class, dependencies = AppComponent.class)
public interface PaymentComponent {
    void inject(PaymentFragment fragment);
}
