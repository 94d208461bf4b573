/*
 * Pairs an empty Model with a View that receives one UserInfoEntity through processUserInfo.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.UserInfoEntity;

public interface UserCenterContract {
    interface Model {
    }

    interface View extends BaseView {


        void processUserInfo(UserInfoEntity data);
    }
}
