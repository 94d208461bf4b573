/*
 * Pairs an empty Model with a BaseView-based View whose processList receives a List of
 * AchievementEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.AchievementEntity;

import java.util.List;

public interface AchievementListContract {

    interface Model {

    }

    interface View extends BaseView {

        void processList(List<AchievementEntity> list);
    }
}
