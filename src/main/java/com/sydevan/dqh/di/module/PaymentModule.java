/*
 * Provides the PaymentContract.View passed to its constructor and binds CommonContract.Model to
 * the injected CommonModel, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.PaymentContract;

import dagger.Provides;

@dagger.Module
public class PaymentModule {
    private PaymentContract.View view;

    /**
     * Stores the view as given without a null check; a null only fails when the view is requested.
     */
    public PaymentModule(PaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.View providePaymentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model providePaymentModel(CommonModel model) {
        return model;
    }
}
