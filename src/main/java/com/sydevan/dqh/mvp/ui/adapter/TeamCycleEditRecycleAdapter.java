/*
 * Draws one action button per team-member row, labelled add or remove according to the mode chosen
 * at construction. The mode stays fixed for the adapter's life. Binding styles every row the same
 * way and reads nothing from the TeamCycleEntity.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.TeamCycleEntity;

/**
 * 添加或移除车手(移除 delete=true)
 */
public class TeamCycleEditRecycleAdapter extends BaseRecycleAdapter<TeamCycleEntity> {

    /**
     * Set only by the three-argument constructor; the two-argument one leaves add mode.
     */
    private boolean delete=false;

    public TeamCycleEditRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public TeamCycleEditRecycleAdapter(Context context, int layoutId, boolean delete) {
        super(context, layoutId);
        this.delete=delete;
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_team_cycle_edit, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, TeamCycleEntity arg, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Remove mode gets a red outline and red text, and add mode a green outline with
        // credit_status_green text. Label, outline, radius 3 and text color are set in both
        // branches, so a recycled row never keeps the other mode's styling.
        if(delete){
            viewHolder.editTV.setText("移除");
            DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                    .bindLine(1, Color.parseColor("#FF0000"))
                    .radius(3).into(viewHolder.editTV);
            viewHolder.editTV.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            viewHolder.editTV.setText("添加");
            DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                    .bindLine(1, Color.parseColor("#4ac711"))
                    .radius(3).into(viewHolder.editTV);
            viewHolder.editTV.setTextColor(mContext.getResources().getColor(R.color.credit_status_green));
        }
    }

    static class ViewHolder extends BaseViewHolder {
        TextView editTV;

        ViewHolder(View view) {
            super(view);
            editTV = (TextView) view.findViewById(R.id.editTV);
        }
    }
}
