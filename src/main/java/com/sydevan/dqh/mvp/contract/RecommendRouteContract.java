/*
 * Pairs an empty Model with a View that receives a list of RouteLineEntity items through
 * processList.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.RouteLineEntity;

import java.util.List;

public interface RecommendRouteContract {
    interface Model {
    }

    interface View extends BaseView {
        void processList(List<RouteLineEntity> entities);
    }
}
