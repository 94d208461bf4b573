/*
 * Gathers string constants used as event keys. A sender and a receiver match only when both pass
 * the same string, so a value can change only together with every place that compares it. Some
 * values are lower case and others equal the constant's name.
 */
package com.galdevex.libs.common;

/**
 * rxBus事件相应的key
 */
public class RxBusKey {
    /**
     * 弹框并且关闭首页闪屏页的key
     */
    public static final String OPEN_SCREEN = "OPEN_SCREEN";
    /**
     * 登出
     */
    public static final String LOG_OUT = "log_out";
    /**
     * 找回密码
     */
    public static final String FIND_PASSWORD = "find_password";
    /**
     * 应用下载
     */
    public static final String APP_DOWMLOAD = "app_download";

    /**
     * 用户登录
     */
    public static final String USER_ENTITY = "user_entity";
    /**
     * 开启语音播报
     */
    public static final String VOICE_OPEN = "VOICE_OPEN";
    /**
     * 定制路线
     */
    public static final String CUSTOM_ROUTE_LINE = "CUSTOM_ROUTE_LINE";

    /**
     * 位置变化
     */
    public static final String ROUTE_LOCATION = "ROUTE_LOCATION";

    /**
     * 版本更新
     */
    public static final String VERSION = "version";
    /**
     * 微信支付返回Code
     */
    public static final String WEIXIN_CODE = "WEIXIN_CODE";

    /**
     * 支付成功
     */
    public static final String PAY_SUCCESS = "PAY_SUCCESS";

    /**
     * 循环采点开始
     */
    public static final String CYCLE_REFRESH = "CYCLE_REFRESH";
    /**
     * These keys have no doc. Each value is spelled exactly like its constant's name.
     */
    public static final String SHOW_CYCLE_LINE = "SHOW_CYCLE_LINE";
    public static final String FINISH_CYCLE = "FINISH_CYCLE";

    public static final String TOKEN_INVALID = "TOKEN_INVALID";
    public static final String LOGINT_THRID = "LOGINT_THRID";
}
