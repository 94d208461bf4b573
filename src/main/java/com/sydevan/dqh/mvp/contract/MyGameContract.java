/*
 * Pairs an empty Model with a View that a presenter hands a list of MyGameItemEntity records.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.MyGameItemEntity;

import java.util.List;

public interface MyGameContract {
    interface Model {
    }

    interface View extends BaseView {

        void processList(List<MyGameItemEntity> entities);
    }
}
