/*
 * Pairs an empty Model with a View that receives CycleRecordEntity lists, the same type
 * RecycleRecordContract uses.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CycleRecordEntity;

import java.util.List;

public interface WalkRecordContract {
    interface Model {
    }

    interface View extends BaseView {

        void processList(List<CycleRecordEntity> entities);
    }
}
