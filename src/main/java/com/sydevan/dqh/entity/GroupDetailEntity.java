/*
 * Pairs two lists: ds holds GroupDetailItemEntity items and ds1 holds GroupDetailImageEntity
 * items. Both stay null until set, and the setters store the caller's list reference as given.
 */
package com.sydevan.dqh.entity;

import java.util.List;

public class GroupDetailEntity {
    private List<GroupDetailItemEntity> ds;
    private List<GroupDetailImageEntity> ds1;

    public List<GroupDetailItemEntity> getDs() {
        return ds;
    }

    public void setDs(List<GroupDetailItemEntity> ds) {
        this.ds = ds;
    }

    public List<GroupDetailImageEntity> getDs1() {
        return ds1;
    }

    public void setDs1(List<GroupDetailImageEntity> ds1) {
        this.ds1 = ds1;
    }
}
