/*
 * Declares an empty Model and a View that receives an ActivityDetailEntity and, separately, one
 * String message each from processComment, processLike and processCancelLike.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.ActivityDetailEntity;

public interface ActivityDetailContract {

    interface Model {

    }

    interface View extends BaseView {

        void processDetail(ActivityDetailEntity activity);

        void processComment(String msg);

        void processLike(String msg);

        void processCancelLike(String msg);
    }
}
