/*
 * Empty Model; the View's processMallList receives MallEntity items as a concrete ArrayList.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.MallEntity;

import java.util.ArrayList;

public interface MallListContract {

    interface Model {

    }

    interface View extends BaseView {

        void processMallList(ArrayList<MallEntity> list);
    }
}
