/*
 * Pairs an empty Model with a View that receives one RentDetailEntity through processRentDetail.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.RentDetailEntity;

public interface RentCarDetailContract {
    interface Model {
    }

    interface View extends BaseView {

        void processRentDetail(RentDetailEntity entity);
    }
}
