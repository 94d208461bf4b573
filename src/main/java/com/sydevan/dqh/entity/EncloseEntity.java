/*
 * Plain bean holding an int id, a raw lnglat string and three source url strings, one without a
 * prefix and two prefixed en_ and jp_. It has no logic and no parcelling.
 */
package com.sydevan.dqh.entity;

public class EncloseEntity {

    private String en_srcurl;
    private String jp_srcurl;
    private String srcurl;
    /**
     * An int, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    private String lnglat;

    public String getEn_srcurl() {
        return en_srcurl;
    }

    public void setEn_srcurl(String en_srcurl) {
        this.en_srcurl = en_srcurl;
    }

    public String getJp_srcurl() {
        return jp_srcurl;
    }

    public void setJp_srcurl(String jp_srcurl) {
        this.jp_srcurl = jp_srcurl;
    }

    public String getSrcurl() {
        return srcurl;
    }

    public void setSrcurl(String srcurl) {
        this.srcurl = srcurl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLnglat() {
        return lnglat;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }
}
