package com.galdevex.libs.mvp;

/**
 * Base view contract that every presenter view type must implement.
 */
public interface BaseView {
    /**
     * 显示从服务器返回的错误消息
     * @param errorMsg 错误描述
     */
    void showNetError(String errorMsg);
}
