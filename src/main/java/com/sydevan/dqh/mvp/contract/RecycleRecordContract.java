/*
 * Pairs an empty Model with a View that receives a list of CycleRecordEntity items through
 * processRecordList.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CycleRecordEntity;

import java.util.List;

public interface RecycleRecordContract {
    interface Model {
    }

    interface View extends BaseView {

        void processRecordList(List<CycleRecordEntity> entities);
    }
}
