/*
 * Empty Model plus a View that takes a UserIdMsgEntity in processUserId and a URL string in
 * processUploadImg.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.UserIdMsgEntity;

public interface AddIdCodeContract {

    interface Model {

    }

    interface View extends BaseView {

        void processUserId(UserIdMsgEntity msg);

        void processUploadImg(String url);
    }
}
