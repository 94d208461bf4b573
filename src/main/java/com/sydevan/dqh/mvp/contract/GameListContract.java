/*
 * Empty Model; the View gets a list of GameItemEntity, a sign status string from processSign and a
 * UserInfoEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.GameItemEntity;
import com.sydevan.dqh.entity.UserInfoEntity;

import java.util.List;

public interface GameListContract {

    interface Model {

    }

    interface View extends BaseView {

        void processGameList(List<GameItemEntity> list);

        void processSign(String status);

        void processUserInfo(UserInfoEntity userInfo);
    }
}
