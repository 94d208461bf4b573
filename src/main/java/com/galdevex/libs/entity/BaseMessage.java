/*
 * Reply wrapper that Gson fills through its private fields; only the status list has a getter, and
 * DsBean exposes only its message text.
 */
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

    /**
     * 状态行：status 为 "200" 表示成功，msg 为提示文字
     */
    public static class DsBean implements Serializable {
        private String status;
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
