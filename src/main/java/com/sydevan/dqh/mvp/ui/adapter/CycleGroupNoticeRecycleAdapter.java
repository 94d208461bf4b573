/*
 * Shows a mixed list of group activities and notices under sticky section headers. getItemViewType
 * reserves -1 and -2 for the base adapter's leading and trailing views and otherwise returns each
 * entity's own type. onCreateDefaultViewHolder maps that type to an activity or notice holder, and
 * onBindDefaultViewHolder branches on it again. Section keys come from each item's title through
 * getHeaderId, and onBindHeaderViewHolder hides the header view when that key is empty.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseStickHeaderAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CycleGroupEntity;

public class CycleGroupNoticeRecycleAdapter extends BaseStickHeaderAdapter<CycleGroupEntity> {
    /**
     * These are the item type values read from CycleGroupEntity. They must differ from the -1 and
     * -2 returned for the leading and trailing views.
     */
    public static final int TYPE_GROUP = 10;
    public static final int TYPE_NOTICE = 11;

    public CycleGroupNoticeRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public String getHeaderId(int position) {
        // Maps a position to its section key: the item's title, or an empty string when the item
        // is null or the title is empty, so callers never receive null.
        CycleGroupEntity item = getItem(position);
        if (item != null) {
            return StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position) {
        // behaviour modes 1 and 3 add a leading view, modes 2 and 3 a trailing one
        if (position == 0 && (BEHAVIOR_MODE == 1 || BEHAVIOR_MODE == 3)) {
            return -1;
        } else if ((position + 1) == getItemCount() && (BEHAVIOR_MODE == 2 || BEHAVIOR_MODE == 3)) {
            return -2;
        }

        // With mode 3 and a getItemCount() of 5, position 0 returns -1 and position 4 returns -2,
        // since 4 + 1 equals the count. Positions 1 to 3 fall through to here and use the item's
        // own type.
        CycleGroupEntity item = getItem(position);
        if (item != null) {
            return item.getType();
        }
        // A position with no item reports type 0, which onCreateDefaultViewHolder treats like any
        // non-group type and gives a notice holder.
        return 0;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_iou_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The header text is recomputed with the same getHeaderId used as the section key, so the
        // shown text always matches the key.
        String headerId = getHeaderId(position);
        if (StringUtils.isEmpty(headerId)) {
            holder.header.setVisibility(View.GONE);
        } else {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(headerId);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_GROUP gets the activity layout. TYPE_NOTICE and every other value, including
        // 0, get the notice layout.
        if (TYPE_GROUP == viewType) {
            return new ActivityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cycle_activity, parent, false));
        } else {
            return new NoticeViewHolder(mInflater.inflate(R.layout.item_my_cycle_notice, parent, false));
        }
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, CycleGroupEntity item, int position) {
        // Branches on the item's type so that each cast matches the holder class
        // onCreateDefaultViewHolder created for that value. Types other than the two constants
        // enter neither branch.
        if (TYPE_GROUP == item.getType()) {
            ActivityViewHolder viewHolder = (ActivityViewHolder) holder;
        } else if (TYPE_NOTICE == item.getType()) {
            NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        }
    }

    static class NoticeViewHolder extends BaseViewHolder {
        ImageView noticeIV;
        TextView noticeTitleTV;
        TextView noticeContentTV;
        TextView noticeTimeTV;

        NoticeViewHolder(View itemView) {
            super(itemView);
            noticeIV = (ImageView) itemView.findViewById(R.id.noticeIV);
            noticeTitleTV = (TextView) itemView.findViewById(R.id.noticeTitleTV);
            noticeContentTV = (TextView) itemView.findViewById(R.id.noticeContentTV);
            noticeTimeTV = (TextView) itemView.findViewById(R.id.noticeTimeTV);
        }
    }

    static class ActivityViewHolder extends BaseViewHolder {
        View view;
        TextView noticeTimeTV;
        ImageView noticeIV;
        TextView noticeTitleTV;
        TextView noticeContentTV;

        ActivityViewHolder(View itemView) {
            super(itemView);
            noticeTimeTV = (TextView) itemView.findViewById(R.id.noticeTimeTV);
            noticeIV = (ImageView) itemView.findViewById(R.id.noticeIV);
            noticeTitleTV = (TextView) itemView.findViewById(R.id.noticeTitleTV);
            noticeContentTV = (TextView) itemView.findViewById(R.id.noticeContentTV);
        }
    }
}
