/*
 * Pairs an empty Model with a View that receives one PostDetailEntity through processPostDetail.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.PostDetailEntity;

public interface PostDetailContract {
    interface Model {
    }

    interface View extends BaseView {

        void processPostDetail(PostDetailEntity postDetailEntity);
    }
}
