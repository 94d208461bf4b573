/*
 * Pairs an empty Model with a View that gets an image file URL through processImg and a URL on
 * success through processNewCycleSuccess.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;

public interface NewCycleGroupContract {
    interface Model {
    }

    interface View extends BaseView {

        /**
         * 图片回调
         */
        void processImg(String fileUrl);

        void processNewCycleSuccess(String url);

    }
}
