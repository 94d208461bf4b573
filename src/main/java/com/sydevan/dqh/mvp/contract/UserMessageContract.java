/*
 * Pairs an empty Model with a View that receives a UserInfoEntity and, after an edit, a result
 * string rather than a boolean.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.UserInfoEntity;

public interface UserMessageContract {
    interface Model {
    }

    interface View extends BaseView {

        void processUserMessage(UserInfoEntity data);

        void processEditUserMsg(String isSuccess);
    }
}
