/*
 * Holds two lists of `SystemParamsEntity` options for customer ID types, one for enterprise
 * customers and one for personal customers, read and written through plain getters and setters.
 */
package com.galdevex.libs.entity;

import java.util.ArrayList;

/**
 * 客户信息配置项实体类
 */

public class CustParamsListEntity {

    /**
     * Both lists stay null until a setter runs. The getters hand back the stored list itself, so
     * changes a caller makes to it are seen through this entity.
     */
    private ArrayList<SystemParamsEntity> CUST_ENTERPRISE_ID_TYPE; //证件类型
    private ArrayList<SystemParamsEntity> CUST_PERSONAL_ID_TYPE; //证件类型

    public ArrayList<SystemParamsEntity> getCUST_ENTERPRISE_ID_TYPE() {
        return CUST_ENTERPRISE_ID_TYPE;
    }

    public void setCUST_ENTERPRISE_ID_TYPE(ArrayList<SystemParamsEntity> CUST_ENTERPRISE_ID_TYPE) {
        this.CUST_ENTERPRISE_ID_TYPE = CUST_ENTERPRISE_ID_TYPE;
    }

    public ArrayList<SystemParamsEntity> getCUST_PERSONAL_ID_TYPE() {
        return CUST_PERSONAL_ID_TYPE;
    }

    public void setCUST_PERSONAL_ID_TYPE(ArrayList<SystemParamsEntity> CUST_PERSONAL_ID_TYPE) {
        this.CUST_PERSONAL_ID_TYPE = CUST_PERSONAL_ID_TYPE;
    }
}
