/*
 * Mutable static settings read across the app: the server base address, the addresses derived from
 * it, and the login token and user id. The derived addresses copy HOST once, when the class loads,
 * and change after that only when setupConfig reassigns them.
 */
package com.galdevex.libs.config;

import android.os.Environment;

/**
 * 全局配置：服务器地址、令牌与安装包保存位置
 */
public class AppConfig {

    /**
     * 开发模式：允许用 NetConfigHelper 保存的 ip/端口 覆盖服务器地址
     */
    public static boolean IS_DEVELOPING = true;

    /**
     * 新版本安装包的保存目录
     */
    public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/dqh/";

    /**
     * 新版本安装包的文件名
     */
    public static final String APP_NAME = "dqh.apk";

    public static class Net {
        /**
         * 服务器根地址，以 "/" 结尾
         */
        public static String HOST = "http://localhost:8090/";
        /**
         * 接口路径前缀：完整地址为 HOST + PREFIX + 接口
         */
        public static String PREFIX = "";
        /**
         * 版本检测与安装包下载地址，跟随 HOST
         */
        public static String UPLOAD_BASE_URL = HOST;
        /**
         * 支付接口地址，跟随 HOST
         */
        public static String PAY_BASE_URL = HOST;
        /**
         * 图片地址前缀
         */
        public static String IMG_HEAD = HOST;

        /**
         * An empty value means no logged-in user; AppCacheManager resets both to empty on logout.
         */
        public static String ACCESS_TOKEN = "";
        public static String USER_ID = "";

        /**
         * 修改服务器地址；imgHead 为空时图片地址跟随 HOST
         */
        public static void setupConfig(String ip, String port, String imgHead) {
            HOST = "http://" + ip + ":" + port + "/";
            // These are reassigned here because their initializers copied the old HOST only once.
            UPLOAD_BASE_URL = HOST;
            PAY_BASE_URL = HOST;
            IMG_HEAD = (imgHead == null || imgHead.isEmpty()) ? HOST : imgHead;
        }
    }
}
