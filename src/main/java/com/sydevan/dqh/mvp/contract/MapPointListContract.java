/*
 * Empty Model and a View whose processRouteList receives a List of RouteLineEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.RouteLineEntity;

import java.util.List;

public interface MapPointListContract {

    interface Model {

    }

    interface View extends BaseView {

        void processRouteList(List<RouteLineEntity> list);
    }
}
