package com.galdevex.libs.entity;

/**
 * CustParamsListEntity 中的参数项；没有调用者读取其中的内容
 */
public class SystemParamsEntity {
}
