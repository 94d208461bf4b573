/*
 * Declares an empty Model and a View whose processActivityList receives a List of ActivateEntity.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.ActivateEntity;

import java.util.List;

public interface ActivateListContract {

    interface Model {

    }

    interface View extends BaseView {

        void processActivityList(List<ActivateEntity> list);
    }
}
