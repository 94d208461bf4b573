/*
 * Empty Model; the View's processCycleGroup receives a List of CycleGroupEntity together with a
 * success flag.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CycleGroupEntity;

import java.util.List;

public interface MyCycleGroupContract {

    interface Model {

    }

    interface View extends BaseView {

        void processCycleGroup(List<CycleGroupEntity> list, boolean success);
    }
}
