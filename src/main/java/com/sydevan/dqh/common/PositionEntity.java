/*
 * Holds an address and a city string, each written only through its setter.
 */
package com.sydevan.dqh.common;

/**
 * 逆地理编码结果：地址与城市编码
 */
public class PositionEntity {

    private String address;
    private String city;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
