/*
 * Lists team members grouped under sticky headers through BaseStickHeaderAdapter. getHeaderId
 * returns each member's type string, and onBindHeaderViewHolder reuses it as the header text,
 * hiding the header when it is empty. Member rows show name, mileage, points and a round avatar,
 * and a crown marks the member whose type equals the captain label. In delete mode, set by the
 * three-argument constructor, each non-captain row also shows a selection icon reflecting the
 * entity's select flag. The context must be an Activity because the avatar load casts it.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseStickHeaderAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.GroupTeamEntity;

public class TeamCycleRecycleAdapter extends BaseStickHeaderAdapter<GroupTeamEntity> {

    /**
     * Fixed after construction; it changes only how onBindDefaultViewHolder treats selectIV.
     */
    private boolean delete = false;

    public TeamCycleRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public TeamCycleRecycleAdapter(Context context, int layoutId, boolean delete) {
        super(context, layoutId);
        this.delete = delete;
    }


    @Override
    public String getHeaderId(int position) {
        // A null item and an empty type both yield "", which onBindHeaderViewHolder treats as no
        // header.
        GroupTeamEntity entity = getItem(position);
        if (entity != null) {
            if (StringUtils.isEmpty(entity.getType())) {
                return "";
            }
            return entity.getType();
        }
        return "";
    }

    @Override
    public BaseStickHeaderAdapter.HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_iou_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(BaseStickHeaderAdapter.HeaderHolder holder, int position) {
        // The header text is the same string getHeaderId returns. A member with an empty type gets
        // a hidden header rather than a blank one.
        String type = getHeaderId(position);
        if (StringUtils.isEmpty(type)) {
            holder.header.setVisibility(View.GONE);
        } else {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(type);
        }

    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_team_cycle, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, final GroupTeamEntity arg, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null type is treated as a non-captain, as getHeaderId tolerates it. The literal must match
        // the captain label the server sends.
        if ("队长".equals(arg.getType())) {
            viewHolder.crownIV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.crownIV.setVisibility(View.GONE);
        }
        // Outside delete mode selectIV is always hidden. In delete mode the captain row has no
        // icon, and every other row shows it selected or not according to isSelect.
        if (delete) {
            if ("队长".equals(arg.getType())) {
                viewHolder.selectIV.setVisibility(View.GONE);
            } else {
                viewHolder.selectIV.setVisibility(View.VISIBLE);
                viewHolder.selectIV.setSelected(arg.isSelect());
            }
        } else {
            viewHolder.selectIV.setVisibility(View.GONE);
        }
        viewHolder.titleTV.setText(arg.getUser_name());
        // Mileage is grouped by StringUtils.formatThousands and suffixed with "KM".
        viewHolder.kmTV.setText(StringUtils.formatThousands(arg.getMileage()) + "KM");
        viewHolder.pointTV.setText(arg.getIntegral());
        ImagePicker.getInstance().getImageLoader().displayCircleImage((Activity) mContext, arg.getImg(), viewHolder.userAvatarIV);
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView selectIV, userAvatarIV, crownIV;
        TextView titleTV, kmTV, pointTV;

        ViewHolder(View view) {
            super(view);
            selectIV = (ImageView) view.findViewById(R.id.selectIV);
            userAvatarIV = (ImageView) view.findViewById(R.id.userAvatarIV);
            crownIV = (ImageView) view.findViewById(R.id.crownIV);
            titleTV = (TextView) view.findViewById(R.id.titleTV);
            kmTV = (TextView) view.findViewById(R.id.kmTV);
            pointTV = (TextView) view.findViewById(R.id.pointTV);
        }
    }
}
