/*
 * Lays out a grouped list on a grid. Child items take the width that getChildSpanSize returns, and
 * every other item type takes the whole row. The constructor stores the adapter and installs the
 * single lookup through the superclass. The public setter is overridden to do nothing, so that
 * lookup cannot be replaced.
 */
package com.galdevex.libs.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 分组列表的 GridLayoutManager：头部、尾部占满一行，child 按 getChildSpanSize 分配列数
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    private GroupedRecyclerViewAdapter mAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        this.mAdapter = adapter;
        setSpanSizeLookup();
    }

    /**
     * A caller's lookup passed here is silently dropped. The constructor reaches the real setter
     * through super.
     */
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        //忽略外部设置，始终使用内部的 SpanSizeLookup
    }

    private void setSpanSizeLookup() {
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //1. 获取当前列数
                int spanCount = getSpanCount();

                //2. 如果当前position是child，由getChildSpanSize决定占的列数
                if(mAdapter != null && mAdapter.judgeType(position) == GroupedRecyclerViewAdapter.TYPE_CHILD) {
                    // The adapter-wide position is first turned into a group index and then into
                    // an index inside that group. For example, with spanCount 3 and the default of
                    // 1, three children share a row.
                    int groupPosition = mAdapter.getGroupPositionForPosition(position);
                    int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);
                    return getChildSpanSize(groupPosition, childPosition);
                }

                //3. 其它类型占满一行
                return spanCount;
            }
        });
    }


    /**
     * 返回child占的列数，即SpanSize，默认为1
     * @param groupPosition
     * @param position
     * @return
     */
    public int getChildSpanSize(int groupPosition, int position) {
        // Override this in a subclass to widen children. Returning spanCount makes each child fill
        // its row.
        return 1;
    }
}
