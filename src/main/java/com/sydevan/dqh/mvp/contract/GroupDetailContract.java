/*
 * Empty Model and a View whose processGroupDetail receives a detail entity together with its image
 * list in one call.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.GroupDetailImageEntity;
import com.sydevan.dqh.entity.GroupDetailItemEntity;

import java.util.List;

public interface GroupDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processGroupDetail(GroupDetailItemEntity detail, List<GroupDetailImageEntity> list);

        /**
         * The join and exit callbacks both receive the group id as a string.
         */
        void processJoinCycleGroup(String group_id);

        void processExitCycle(String group_id);
    }
}
