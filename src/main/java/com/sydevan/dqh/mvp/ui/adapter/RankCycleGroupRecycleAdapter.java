/*
 * Renders ranked cycle groups in item_rank_cycle rows. Binding shows the rank as the row's
 * one-based position. It also toggles a bottom view by the entity's type: CURRENT_RANK shows it
 * and any other type hides it. The holder also caches logo, name, city, member count and distance
 * views.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CycleGroupEntity;

public class RankCycleGroupRecycleAdapter extends BaseRecycleAdapter<CycleGroupEntity> {
    /**
     * The type value that marks the entity whose row shows bottomView.
     */
    public final static int CURRENT_RANK = 1;
    public final static int CURRENT_OTHER = 2;


    public RankCycleGroupRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rank_cycle, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder viewHolder, final CycleGroupEntity entity, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Both branches set visibility, because a recycled row may have last shown an entity of
        // the other type.
        if (entity.getType() == CURRENT_RANK) {
            holder.bottomView.setVisibility(View.VISIBLE);
        } else {
            holder.bottomView.setVisibility(View.GONE);
        }
        // Position 0 shows "1" and position 9 shows "10". The number follows list order, not any
        // value in the entity.
        holder.tagIdTV.setText((position + 1) + "");
    }


    static
    class ViewHolder extends BaseViewHolder {
        ImageView cycleIV;
        TextView cycleTitleTV, tagIdTV, cycleCityTV, cycleNumTV, cycleDistanceTV;
        View bottomView;

        ViewHolder(View itemView) {
            super(itemView);
            cycleIV = (ImageView) itemView.findViewById(R.id.cycleIV);
            cycleTitleTV = (TextView) itemView.findViewById(R.id.cycleTitleTV);
            tagIdTV = (TextView) itemView.findViewById(R.id.tagIdTV);
            cycleCityTV = (TextView) itemView.findViewById(R.id.cycleCityTV);
            cycleNumTV = (TextView) itemView.findViewById(R.id.cycleNumTV);
            cycleDistanceTV = (TextView) itemView.findViewById(R.id.cycleDistanceTV);
            bottomView = itemView.findViewById(R.id.bottomView);
        }
    }
}
