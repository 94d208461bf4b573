/*
 * Pairs an empty Model with a View that is fed location lists, custom route lists, one line
 * detail, and raw map route data.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CustomRouteEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.RouteLineDetailEntity;

import java.util.List;

import org.json.JSONObject;

public interface RouteCustomContract {
    interface Model {
    }

    interface View extends BaseView {

        void processLocationList(List<MainLocationEntity> mainLocationEntities);

        void processCustomRouteList(List<CustomRouteEntity> list);

        void processLine(RouteLineDetailEntity entity);

        /**
         * Takes an org.json JSONObject as is, unlike the other callbacks here, which take entity
         * types.
         */
        void processMapRouteList(JSONObject data);
    }
}
