/*
 * Shows one rental record per item_rent_car row: start time, riding time, vehicle code and total
 * fee. Each value is written with a fixed label or unit, and the fee passes through
 * StringUtils.formatAmount before the "元" suffix. Binding loads no images, so any Context works
 * here.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.RentCarEntity;

public class RentCarListAdapter extends BaseRecycleAdapter<RentCarEntity> {

    public RentCarListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context. item_rent_car is used regardless of the
        // constructor's layoutId.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rent_car, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, RentCarEntity entity, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.rentStartTimeTV.setText(entity.getBegintime());
        // The two prefixes read "riding time:" and "vehicle code:" and end in full-width colons.
        viewHolder.rentTimeTV.setText("行车时间：" + entity.getRunningtime());
        viewHolder.rentCarCodeTV.setText("车辆编码：" + entity.getBikecode());
        viewHolder.rentFeeTV.setText(StringUtils.formatAmount(entity.getFTotalPrice()) + "元");
    }

    static class ViewHolder extends BaseViewHolder {
        TextView rentStartTimeTV, rentTimeTV, rentCarCodeTV, rentFeeTV;

        ViewHolder(View view) {
            super(view);
            rentStartTimeTV = (TextView) view.findViewById(R.id.rentStartTimeTV);
            rentTimeTV = (TextView) view.findViewById(R.id.rentTimeTV);
            rentCarCodeTV = (TextView) view.findViewById(R.id.rentCarCodeTV);
            rentFeeTV = (TextView) view.findViewById(R.id.rentFeeTV);
        }
    }
}
