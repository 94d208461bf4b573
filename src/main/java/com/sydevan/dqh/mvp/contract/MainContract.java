/*
 * Empty Model and a View with eleven callbacks. Most of them take a list of entities.
 * processRidingrecord and processEnclosureWelcome take a single string, and processPostWeight
 * takes nothing.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.CustomRouteEntity;
import com.sydevan.dqh.entity.CustomRouteLineEntity;
import com.sydevan.dqh.entity.EncloseEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.entity.SightLocationEntity;
import com.sydevan.dqh.entity.UserInfoEntity;

import java.util.List;

public interface MainContract {

    interface Model {

    }

    interface View extends BaseView {

        /**
         * The CustomRouteLineEntity arrives alongside the location list, so both reach the view in
         * one callback.
         */
        void processLocationList(List<MainLocationEntity> list, CustomRouteLineEntity entity);

        void processEnclose(List<EncloseEntity> list);

        void processRouteList(List<RouteLineEntity> list);

        void processCustomRouteList(List<CustomRouteEntity> list);

        /**
         * The riding-record points come packed into one String, not a list.
         */
        void processRidingrecord(String points);

        void processSightLocationList(List<SightLocationEntity> list);

        void processUserInfo(UserInfoEntity userInfo);

        void processEnclosureWelcome(String msg);

        /**
         * Coordinates arrive as longitude then latitude, both as strings.
         */
        void locationUploadSuccess(String lng, String lat);

        void processStation(List<PostStationEntity> list);

        void processPostWeight();
    }
}
