/*
 * Empty Model and a View with ten callbacks. They carry match ranks, the user's record points,
 * match and route details and players, and they signal starting, stopping and upload results.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.GamePlayerEntity;
import com.sydevan.dqh.entity.MatchEntity;
import com.sydevan.dqh.entity.MatchRankEntity;
import com.sydevan.dqh.entity.PointEntity;
import com.sydevan.dqh.entity.RouteLineDetailEntity;

import java.util.List;

public interface GameContract {

    interface Model {

    }

    interface View extends BaseView {

        void processMatchRank(List<MatchRankEntity> list);

        void processUserMatchRecord(List<PointEntity> list);

        void processMatchInfo(MatchEntity match);

        void processRouteDetail(RouteLineDetailEntity detail);

        void processPlayers(List<GamePlayerEntity> list);

        void startGame();

        /**
         * Stopping reports through two callbacks, stopGame and stopGameFailed, and each carries a
         * message string.
         */
        void stopGame(String msg);

        void uploadSuccess();

        /**
         * Longitude and latitude arrive as Strings, not numbers.
         */
        void locationUploadSuccess(String lng, String lat);

        void stopGameFailed(String msg);
    }
}
