/*
 * Empty Model and a View whose two callbacks each carry a success flag beside the payload, so
 * failure reaches the same method.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.GroupTeamEntity;

import java.util.List;

public interface DeleteTeamContract {

    interface Model {

    }

    interface View extends BaseView {

        void processCycleTeamList(List<GroupTeamEntity> list, boolean success);

        void processDeleteCycleNum(String msg, boolean success);
    }
}
