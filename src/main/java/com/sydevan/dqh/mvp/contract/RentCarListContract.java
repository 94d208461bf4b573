/*
 * Pairs an empty Model with a View that receives RentCarEntity items typed as a concrete ArrayList
 * rather than a List.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.RentCarEntity;

import java.util.ArrayList;

public interface RentCarListContract {
    interface Model {
    }

    interface View extends BaseView {
        void processRentList(ArrayList<RentCarEntity> rentCarEntities);
    }
}
