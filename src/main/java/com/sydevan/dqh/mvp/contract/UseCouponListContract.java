/*
 * Pairs an empty Model with a View that receives an ArrayList of CouponEntity items through
 * processCouponList.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CouponEntity;

import java.util.ArrayList;

public interface UseCouponListContract {
    interface Model {
    }

    interface View extends BaseView {

        void processCouponList(ArrayList<CouponEntity> entity);

    }
}
