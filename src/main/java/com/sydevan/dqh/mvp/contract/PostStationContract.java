/*
 * Pairs an empty Model with a View that receives a list of PostStationEntity items through
 * processStation.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.PostStationEntity;

import java.util.List;

public interface PostStationContract {
    interface Model {
    }

    interface View extends BaseView {

        void processStation(List<PostStationEntity> entities);
    }
}
