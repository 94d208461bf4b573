/*
 * Pairs an empty Model with a View whose processPolling receives one OrderEntity per call.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.OrderEntity;

public interface MyTwoBarCodeContract {
    interface Model {
    }

    interface View extends BaseView {
        void processPolling(OrderEntity orderEntity);
    }
}
