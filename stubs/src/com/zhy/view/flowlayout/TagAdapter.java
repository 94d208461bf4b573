/* Stand-in for the FlowLayout library (com.zhy.view.flowlayout): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/** Supplies the tags of a TagFlowLayout: one view per data item. */
public abstract class TagAdapter<T> {
    private final List<T> mDatas;

    public TagAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public TagAdapter(T[] datas) {
        this.mDatas = Arrays.asList(datas);
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
