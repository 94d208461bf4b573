/*
 * Pairs an empty Model with a View that receives a GroupTeamEntity list together with an isEnd
 * flag in one call.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.GroupTeamEntity;

import java.util.List;

public interface TeamCycleListContract {
    interface Model {
    }

    interface View extends BaseView {

        void processCycleTeamList(List<GroupTeamEntity> list, boolean isEnd);
    }
}
