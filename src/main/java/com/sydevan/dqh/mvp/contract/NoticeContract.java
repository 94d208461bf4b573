/*
 * Pairs an empty Model with a View that receives NoticeMessageEntity lists and, through
 * processAuditFleet, a URL string.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.mvp.BaseView;
import com.sydevan.dqh.entity.NoticeMessageEntity;

import java.util.List;

public interface NoticeContract {
    interface Model {
    }

    interface View extends BaseView {
        void processNoticeList(List<NoticeMessageEntity> entities);
        void processAuditFleet(String url);
    }
}
