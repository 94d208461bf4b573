/*
 * Empty Model and a View with two callbacks, one taking a MyInfoEntity and one a UserInfoEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.MyInfoEntity;
import com.sydevan.dqh.entity.UserInfoEntity;

public interface MyContract {

    interface Model {

    }

    interface View extends BaseView {

        void processMyInfo(MyInfoEntity info);

        void processUserInfo(UserInfoEntity userInfo);
    }
}
