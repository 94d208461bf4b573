/*
 * Plain holder for a saved server ip, port and image-address prefix; imgHead has a getter but no
 * setter in this class.
 */
package com.galdevex.libs.entity;

/**
 * 开发时保存的服务器地址
 */
public class NetInfoEntity {
    private String ip;
    private String port;
    private String imgHead;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getImgHead() {
        return imgHead;
    }
}
