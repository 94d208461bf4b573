/*
 * Base for models, giving subclasses an onDestroy hook that does nothing by default.
 */
package com.galdevex.libs.mvp.model;

/**
 * description: BaseModel通用功能封装，辅助Dagger框架
 */

public class BaseModel {
    public void onDestroy(){}
}
