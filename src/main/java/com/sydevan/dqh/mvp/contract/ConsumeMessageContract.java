/*
 * Both Model and View are empty; the View adds nothing to BaseView.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;

public interface ConsumeMessageContract {

    interface Model {

    }

    interface View extends BaseView {
    }
}
