/*
 * Holder type that BaseRecycleAdapter's abstract create and bind methods use for item rows.
 */
package com.galdevex.libs.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表 ViewHolder 基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
