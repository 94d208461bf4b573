package com.galdevex.libs.entity;

/**
 * Json/GsonImpl 解析的响应类型；没有调用者读取其中的内容
 */
public class BaseResponse<T> {
}
