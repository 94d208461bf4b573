/*
 * Version-check reply with getters only; a field stays null when the reply omits it.
 */
package com.galdevex.libs.entity;

/**
 * 版本检测结果：v 为最新版本号，url 为安装包相对 UPLOAD_BASE_URL 的地址
 */
public class VersionEntity {
    private String v;
    private String url;

    public String getV() {
        return v;
    }

    public String getUrl() {
        return url;
    }
}
