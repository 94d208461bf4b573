/*
 * Empty Model; the View receives an image URL through processImg and a message through success.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;

public interface AddGameContract {

    interface Model {

    }

    interface View extends BaseView {

        void processImg(String url);

        void success(String msg);
    }
}
