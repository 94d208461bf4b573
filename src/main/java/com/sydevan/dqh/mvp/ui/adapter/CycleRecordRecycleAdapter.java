/*
 * Lists cycling records in item_cycle_record rows. ViewHolder caches the date, distance and price
 * views, and onBindDefaultViewHolder writes each record's start time and mileage, plus a fixed
 * price label.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CycleRecordEntity;

public class CycleRecordRecycleAdapter extends BaseRecycleAdapter<CycleRecordEntity> {

    public CycleRecordRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_cycle_record, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, CycleRecordEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.calendarTV.setText(item.getBegintime());
        // The mileage is joined to a "km" suffix, so a value of 12.5 shows as "12.5km".
        viewHolder.distanceTV.setText(item.getMileage() + "km");
        // The fee line is constant text and reads no field of the entity.
        viewHolder.priceTV.setText("骑行费用：暂无");
    }

    static class ViewHolder extends BaseViewHolder {
        TextView calendarTV;
        TextView distanceTV;
        TextView priceTV;

        ViewHolder(View itemView) {
            super(itemView);
            calendarTV = (TextView) itemView.findViewById(R.id.calendarTV);
            distanceTV = (TextView) itemView.findViewById(R.id.distanceTV);
            priceTV = (TextView) itemView.findViewById(R.id.priceTV);
        }
    }
}
