/*
 * Empty Model and a View receiving a MyActivityDetailEntity through processActivityDetail and a
 * message string through processRefund.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.MyActivityDetailEntity;

public interface MyActivateDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processActivityDetail(MyActivityDetailEntity detail);

        void processRefund(String msg);
    }
}
