/*
 * Holds one image string, used as the element type of ConsumeMallDetailEntity's ds1 list.
 */
package com.sydevan.dqh.entity;

public class ConsumeImgEntity
{
    /**
     * FImg
     */
    private String FImg;

    public String getFImg()
    {
        return this.FImg;
    }

    public void setFImg(String value)
    {
        this.FImg = value;
    }

}
