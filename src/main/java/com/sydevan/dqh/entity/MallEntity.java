/*
 * Holds five String fields for one list entry, FStoreGoodsId, FTitle, FUnitPrice, FImg and
 * FBuyNum, each with a getter and setter. MallDetailEntity repeats FTitle, FUnitPrice and FBuyNum
 * but shares no code with this class, so the two must be filled separately.
 */
package com.sydevan.dqh.entity;

public class MallEntity {
    private String FStoreGoodsId;
    private String FTitle;
    private String FUnitPrice;
    private String FImg;
    private String FBuyNum;

    public String getFStoreGoodsId() {
        return FStoreGoodsId;
    }

    public void setFStoreGoodsId(String FStoreGoodsId) {
        this.FStoreGoodsId = FStoreGoodsId;
    }

    public String getFTitle() {
        return FTitle;
    }

    public void setFTitle(String FTitle) {
        this.FTitle = FTitle;
    }

    public String getFUnitPrice() {
        return FUnitPrice;
    }

    public void setFUnitPrice(String FUnitPrice) {
        this.FUnitPrice = FUnitPrice;
    }

    public String getFImg() {
        return FImg;
    }

    public void setFImg(String FImg) {
        this.FImg = FImg;
    }

    public String getFBuyNum() {
        return FBuyNum;
    }

    public void setFBuyNum(String FBuyNum) {
        this.FBuyNum = FBuyNum;
    }
}
