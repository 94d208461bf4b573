/*
 * Empty Model and a View with four callbacks, each taking one object: a mall detail, an order, a
 * coupon-priced result and an order detail.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.ConsumeMallDetailEntity;
import com.sydevan.dqh.entity.OrderDetailEntityBase;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;

public interface ConsumeDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processDetail(ConsumeMallDetailEntity detail);

        void processOrder(OrderEntity order);

        /**
         * CouponPriceEntity is imported from the presenter package, not the entity package, so
         * this contract depends on that package.
         */
        void processCouponOrder(CouponPriceEntity entity);

        void processOrderDetail(OrderDetailEntityBase entity);
    }
}
