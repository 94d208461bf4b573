/*
 * Shows cycling records in a RecyclerView, one row per CycleRecordEntity. Each row gets its start
 * time, its mileage with a "km" suffix, and a duration that DateUtils works out from the record's
 * begin and end times.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.DateUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CycleRecordEntity;

public class WalkRecordAdapter extends BaseRecycleAdapter<CycleRecordEntity> {

    public WalkRecordAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Uses the base class's mInflater with attachToRoot false; the row layout is fixed rather
        // than taken from the constructor.
        return new ViewHolder(mInflater.inflate(R.layout.item_cycle_record, parent, false));
    }

    @Override protected void onBindDefaultViewHolder(BaseViewHolder holder, CycleRecordEntity entity, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.calendarTV.setText(entity.getBegintime());
        // The mileage is formatted with %s, so a value of 3.5 shows as "3.5km".
        viewHolder.distanceTV.setText(String.format("%skm", entity.getMileage()));
        // The view named priceTV shows the elapsed time, worked out by DateUtils.getDuration from
        // the begin and end strings.
        viewHolder.priceTV.setText(
            String.format("用时：%s", DateUtils.getDuration(entity.getBegintime(), entity.getEndtime())));
    }

    static class ViewHolder extends BaseViewHolder {
        TextView calendarTV, distanceTV;
        TextView priceTV;

        ViewHolder(View view) {
            super(view);
            calendarTV = (TextView) view.findViewById(R.id.calendarTV);
            distanceTV = (TextView) view.findViewById(R.id.distanceTV);
            priceTV = (TextView) view.findViewById(R.id.priceTV);
        }
    }
}
