/*
 * Holds a component name and the action keys used with it. Callers must pass these exact strings.
 */
package com.galdevex.libs.common;

public class UserComponentKey {
    public static final String NAME="UserComponent";

    public static final String UPDATE_TOKEN = "UPDATE_TOKEN";
    public static final String TO_LOGIN_ACTIVITY_CLEAR_TASK = "TO_LOGIN_ACTIVITY_CLEAR_TASK";
    public static final String TO_ORG_POSITION = "TO_ORG_POSITION";
    public static final String TO_FORGET_PWD = "TO_FORGET_PWD";

    /**
     * 显示手势密码登录
     */
    public static final String SHOW_PATTER_LOGIN = "SHOW_PATTER_LOGIN";

}
