/*
 * Empty Model; the View's processCouponList takes an ArrayList of CouponEntity rather than a
 * general List.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CouponEntity;

import java.util.ArrayList;

public interface CouponListContract {

    interface Model {

    }

    interface View extends BaseView {

        void processCouponList(ArrayList<CouponEntity> list);
    }
}
