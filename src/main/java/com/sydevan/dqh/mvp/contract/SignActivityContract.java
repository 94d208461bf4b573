/*
 * Pairs an empty Model with a View that is fed an order detail, an order, a StackEntity and a
 * coupon price result.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.OrderDetailEntityBase;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.entity.StackEntity;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;

public interface SignActivityContract {
    interface Model {

    }
    interface View extends BaseView {

        void processOrderDetail(OrderDetailEntityBase data);

        void processOrder(OrderEntity orderEntity);

        void processStack(StackEntity data);

        /**
         * Takes the same CouponPriceEntity as PaymentContract, imported from the presenter package
         * rather than the entity package.
         */
        void processCouponPrice(CouponPriceEntity entity);

    }
}
