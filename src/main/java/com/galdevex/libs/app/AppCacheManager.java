/*
 * Clears the logged-in user: AccountHelper drops the saved account, then the request token and
 * user id are blanked.
 */
package com.galdevex.libs.app;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.helper.AccountHelper;

/**
 * 用户缓存清理
 */
public class AppCacheManager {

    /**
     * 退出登录：清除保存的用户及请求用的 token、userId
     */
    public static void cleanUserCache() {
        AccountHelper.logout();
        AppConfig.Net.ACCESS_TOKEN = "";
        AppConfig.Net.USER_ID = "";
    }
}
