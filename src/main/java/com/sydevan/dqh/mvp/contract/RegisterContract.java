/*
 * Pairs an empty Model with a View that is told of validation messages, of register and phone-code
 * outcomes as booleans, and of the UserEntity to log in.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.mvp.BaseView;

public interface RegisterContract {
    interface Model {
    }

    interface View extends BaseView {
        /**
         * 显示提示
         */
        void showMsgValidate(String msg);
        void processRegister(boolean isSuccess);

        void login(UserEntity user);

        void processSendPhoneCode(boolean isSuccess);

    }
}
