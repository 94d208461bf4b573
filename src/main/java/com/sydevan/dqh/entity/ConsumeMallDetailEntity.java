/*
 * Groups a mall consumption detail into three lists: ds of DsBaseEntity, ds1 of ConsumeImgEntity
 * images and ds2 of MallDetailEntity items.
 */
package com.sydevan.dqh.entity;

import com.galdevex.libs.entity.DsBaseEntity;

import java.util.List;

/**
 * 商城消费记录详情
 */
public class ConsumeMallDetailEntity
{
    private List<DsBaseEntity> ds;
    private List<ConsumeImgEntity> ds1;
    private List<MallDetailEntity> ds2;

    public List<DsBaseEntity> getDs()
    {
        return ds;
    }

    /**
     * Setters keep the list reference passed in, and each list stays null until it is set.
     */
    public void setDs(List<DsBaseEntity> ds)
    {
        this.ds = ds;
    }

    public List<ConsumeImgEntity> getDs1()
    {
        return ds1;
    }

    public void setDs1(List<ConsumeImgEntity> ds1)
    {
        this.ds1 = ds1;
    }

    public List<MallDetailEntity> getDs2()
    {
        return ds2;
    }

    public void setDs2(List<MallDetailEntity> ds2)
    {
        this.ds2 = ds2;
    }

}
