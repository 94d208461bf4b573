/*
 * Adds to BaseRecycleAdapter the hooks a sticky-header decoration needs: a string id for each
 * position, plus creation and binding of a header view kept apart from the adapter's own rows.
 */
package com.galdevex.libs.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.R;

/**
 * 带悬停分组头的列表 Adapter，分组头由 StickyItemDecoration 绘制。
 */
public abstract class BaseStickHeaderAdapter<T> extends BaseRecycleAdapter<T> {

    public BaseStickHeaderAdapter(Context context, int mode) {
        super(context, mode);
    }

    public abstract String getHeaderId(int position);

    public abstract HeaderHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(HeaderHolder holder, int position);

    /**
     * 分组头：布局中 id 为 header 的 TextView
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            // The inflated header layout must hold a TextView with id header; otherwise the field
            // stays null, or the cast throws if that view is of another type.
            header = (TextView) itemView.findViewById(R.id.header);
        }
    }
}
