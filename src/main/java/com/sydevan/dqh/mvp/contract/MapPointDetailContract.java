/*
 * Empty Model and a View whose processRouteDetail receives a single RouteLineEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.RouteLineEntity;

public interface MapPointDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processRouteDetail(RouteLineEntity entity);
    }
}
