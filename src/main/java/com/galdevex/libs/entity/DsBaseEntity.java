package com.galdevex.libs.entity;

/**
 * ConsumeMallDetailEntity 中 ds 的元素；没有调用者读取其中的内容
 */
public class DsBaseEntity {
}
