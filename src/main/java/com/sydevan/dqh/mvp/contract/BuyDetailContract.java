/*
 * Empty Model and a View that receives a ConsumeDetailEntity through processDetail and a message
 * string through processRefund.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.ConsumeDetailEntity;

public interface BuyDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processDetail(ConsumeDetailEntity consumeDetail);

        void processRefund(String msg);
    }
}
