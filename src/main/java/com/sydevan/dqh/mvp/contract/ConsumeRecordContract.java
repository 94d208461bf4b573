/*
 * Empty Model; the View receives ConsumeRecordEntity items as a concrete ArrayList, so callers
 * must pass that type rather than any List.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.ConsumeRecordEntity;

import java.util.ArrayList;

public interface ConsumeRecordContract {

    interface Model {

    }

    interface View extends BaseView {

        void processConsumeRecord(ArrayList<ConsumeRecordEntity> list);
    }
}
