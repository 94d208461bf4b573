/*
 * Pairs numeric status and type codes, held as strings, with the display labels shown for them. It
 * also holds flag names for map, voice and screen settings.
 */
package com.galdevex.libs.common;

public class  Constant {
    /**
     * These are not final, unlike the map, voice and screen keys, so code elsewhere can reassign
     * them at runtime.
     */
    public static String ACTIVITY_RECYCLE="骑行活动";
    public static String TYPE_ACTIVITY_RECYCLE="-1";

    //统计图地图
    public static  final String TYPE_MY_MAP = "TYPE_MY_MAP";
    public static  final String TYPE_RECOMMENT_MAP = "TYPE_RECOMMENT_MAP";

    //语音
    public static  final String VOICE_OPEN = "VOICE_OPEN";

    //亮屏
    public static  final String SCREEN_OPEN_LIGHT = "SCREEN_OPEN_LIGHT";

    public static String MY_ACTIVITY="我的活动";
    public static String TYPE_MY_ACTIVITY="2";

    /**
     * The coupon codes pair by name with the labels below: "2" matches COUPON_USER_NAME, "3"
     * matches COUPON_SHARE_NAME, and "4" matches COUPON_SHARE_USER_NAME.
     */
    public static String COUPON_SHARE_USER_TYPE="4";
    public static String COUPON_SHARE_TYPE="3";
    public static String COUPON_USER_TYPE="2";

    public static String COUPON_SHARE_USER_NAME="可使用可分享";
    public static String COUPON_SHARE_NAME="可分享";
    public static String COUPON_USER_NAME="可使用";

    public static String MY_ACTIVITY_NONE_NAME   ="未支付";
    public static String MY_ACTIVITY_COMPLETE_NAME   ="已支付";
    public static String MY_ACTIVITY_CONCEL_NAME     ="已取消";
    public static String MY_ACTIVITY_DRAWBACK_NAME  ="已退款";
    public static String MY_ACTIVITY_VERIF_NAME   ="已核销";
    public static String MY_ACTIVITY_USE_NAME     ="已使用";

    public static String WEIXIN_APP_ID="YOUR_WEIXIN_APP_ID";
    /**
     * 0：未支付
     * 1：已支付
     * 2：已取消
     * 3：已退款
     * 4：已核销
     */
    public static String TYPE_MY_ACTIVITY_NONE="0";
    /**
     * Each code pairs with the label of the same suffix. For example, "1" (COMPLETE) maps to
     * MY_ACTIVITY_COMPLETE_NAME, and "3" (DRAWBACK) maps to MY_ACTIVITY_DRAWBACK_NAME.
     */
    public static String TYPE_MY_ACTIVITY_COMPLETE="1";
    public static String TYPE_MY_ACTIVITY_CONCEL="2";
    public static String TYPE_MY_ACTIVITY_DRAWBACK="3";
    public static String TYPE_MY_ACTIVITY_VERIF="4";

}
