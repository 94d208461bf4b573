/*
 * Binds cycle groups into item_my_cycle rows for a RecyclerView built on BaseRecycleAdapter.
 * onCreateDefaultViewHolder builds a holder that caches the row's views once.
 * onBindDefaultViewHolder then fills those views from one CycleGroupEntity per position: logo,
 * name, address, member count, an id tag and mileage. It also sets an optional section header and
 * an optional add button that opens the new-group page. The constructor's context must be an
 * Activity, because binding casts it for the image loader.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.entity.CycleGroupEntity;

public class MyCycleGroupRecycleAdapter extends BaseRecycleAdapter<CycleGroupEntity> {


    public MyCycleGroupRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row layout is always item_my_cycle, whatever layoutId the constructor received.
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_cycle, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder viewHolder, final CycleGroupEntity entity, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.headerLL.setVisibility(View.VISIBLE);
        holder.headerTV.setText(entity.getTitle());
        // Rows are recycled, so the header is hidden explicitly in the else branch. Only position
        // 0, and only when its entity asks for a title, shows it; position 3 with isShowTitle true
        // still gets GONE.
        if (position == 0 && entity.isShowTitle()) {
            holder.headerLL.setVisibility(View.VISIBLE);
        } else {
            holder.headerLL.setVisibility(View.GONE);
        }
        holder.addCycleIV.setVisibility(entity.isShowAdd() ? View.VISIBLE : View.GONE);
        // A context that is not an Activity throws ClassCastException here.
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, entity.getLogo(), holder.cycleIV);
        holder.cycleTitleTV.setText(entity.getName());
        holder.cycleCityTV.setText(entity.getAddress());
        holder.cycleNumTV.setText(entity.getNumber() + "人");
        holder.tagIdTV.setText("#" + entity.getUser_id() + "");
        holder.cycleDistanceTV.setText(StringUtils.formatAmount(entity.getMileage()) + "km");
        // A new listener is set on every bind and does not depend on the entity. Every tap opens
        // the NEW_CYCLE_GROUP page.
        holder.addCycleIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUIHelper.showSimpleBack(mContext, SimpleBackPage.NEW_CYCLE_GROUP);
            }
        });
        // The rounded green fill is rebuilt on each bind and drawn behind the "#" + user id text.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(5).bindSolid(Color.parseColor("#4ac711")).into(holder.tagIdTV);
    }


    static
    class ViewHolder extends BaseViewHolder {
        ImageView cycleIV, addCycleIV;
        TextView cycleTitleTV, tagIdTV, cycleCityTV, cycleNumTV, cycleDistanceTV;
        LinearLayout headerLL;
        TextView headerTV;

        ViewHolder(View itemView) {
            super(itemView);
            cycleIV = (ImageView) itemView.findViewById(R.id.cycleIV);
            cycleTitleTV = (TextView) itemView.findViewById(R.id.cycleTitleTV);
            tagIdTV = (TextView) itemView.findViewById(R.id.tagIdTV);
            cycleCityTV = (TextView) itemView.findViewById(R.id.cycleCityTV);
            cycleNumTV = (TextView) itemView.findViewById(R.id.cycleNumTV);
            cycleDistanceTV = (TextView) itemView.findViewById(R.id.cycleDistanceTV);
            addCycleIV = (ImageView) itemView.findViewById(R.id.addCycleIV);
            headerLL = (LinearLayout) itemView.findViewById(R.id.headerLL);
            headerTV = (TextView) itemView.findViewById(R.id.headerTV);
        }
    }
}
