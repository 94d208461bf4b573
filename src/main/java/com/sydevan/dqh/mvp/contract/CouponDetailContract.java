/*
 * Empty Model and a View whose single callback, processCouponDetail, takes one CouponDetailEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CouponDetailEntity;

public interface CouponDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processCouponDetail(CouponDetailEntity couponDetailEntity);
    }
}
