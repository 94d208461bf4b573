/*
 * Groups the view and model interfaces of the consume-params screen; neither declares members of
 * its own.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;

public interface ConsumeParamsContract {

    interface View extends BaseView {

    }

    interface Model {

    }
}
