/*
 * Empty Model and a View that receives a MatchEntity, a list of GamePlayerEntity and a message
 * from success.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.GamePlayerEntity;
import com.sydevan.dqh.entity.MatchEntity;

import java.util.List;

public interface GameDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processMatchInfo(MatchEntity match);

        void processPlayers(List<GamePlayerEntity> list);

        void success(String msg);
    }
}
