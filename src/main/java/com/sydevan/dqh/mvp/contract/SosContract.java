/*
 * Pairs an empty Model with a View that receives string results for requesting an SOS and for
 * cancelling one.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;

public interface SosContract {
    interface Model {
    }

    interface View extends BaseView {

        void processRequestSos(String success);
        void processCancelSos(String success);
    }
}
