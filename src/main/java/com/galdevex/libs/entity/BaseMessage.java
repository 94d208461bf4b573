package com.galdevex.libs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器响应 {"ds":[{"status","msg"}],"ds1":[…]}
 */
public class BaseMessage<T> {
    private List<DsBean> ds;
    private List<T> ds1;

    public List<DsBean> getDs() {
        return ds;
    }

    public List<T> getDs1() {
        return ds1;
    }

    /**
     * 状态行：status 为 "200" 表示成功，msg 为提示文字
     */
    public static class DsBean implements Serializable {
        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
