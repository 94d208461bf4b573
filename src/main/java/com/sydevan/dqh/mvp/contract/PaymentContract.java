/*
 * Pairs an empty Model with a View that receives the pay string, a WxPayDataEntity, a cancelled
 * order id, a PaymentEntity, a bare confirmation and a CouponPriceEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.entity.WxPayDataEntity;
import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.PaymentEntity;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;

public interface PaymentContract {
    interface Model {
    }

    interface View extends BaseView {

        void processAliPay(String pay);

        void processWxPay(WxPayDataEntity orderInfo);


        void processOrderCancel(String orderId);

        void processOrderInfo(PaymentEntity paymentEntity);

        /**
         * Carries no payload, so the call itself is the whole signal.
         */
        void processConfirm();

        void processCouponPrice(CouponPriceEntity entity);
    }
}
