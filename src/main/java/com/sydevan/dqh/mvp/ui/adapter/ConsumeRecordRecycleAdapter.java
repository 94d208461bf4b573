/*
 * Renders consumption records as item_consume_record rows, each with a cover, title, pay date,
 * total price and status image. ViewHolder caches the five views once. onBindDefaultViewHolder
 * copies the entity's fields straight into them and loads both images through the image picker's
 * shared loader.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.ConsumeRecordEntity;

public class ConsumeRecordRecycleAdapter extends BaseRecycleAdapter<ConsumeRecordEntity> {

    public ConsumeRecordRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a LayoutInflater taken from the parent's context rather than the inherited
        // mInflater.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consume_record, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, ConsumeRecordEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.consumeTitleTV.setText(item.getFTitle());
        // The cast needs mContext to be an Activity; otherwise binding throws ClassCastException.
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.getFImg(), viewHolder.consumeIV);
        viewHolder.consumeTimeTV.setText(item.getFPayDate());
        // The price string is shown unformatted after the currency sign and a space, so "12.5"
        // becomes "￥ 12.5".
        viewHolder.consumePriceTV.setText("￥ " + item.getFTotalPrice());
        // The status icon is loaded with displayTransportImage, a different loader method from the
        // displayImage call used for the cover.
        ImagePicker.getInstance().getImageLoader().displayTransportImage((Activity) mContext, item.getFStatusImg(), viewHolder.statusIV);
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView statusIV;
        ImageView consumeIV;
        TextView consumeTitleTV;
        TextView consumeTimeTV;
        TextView consumePriceTV;

        ViewHolder(View itemView) {
            super(itemView);
            statusIV = (ImageView) itemView.findViewById(R.id.statusIV);
            consumeIV = (ImageView) itemView.findViewById(R.id.consumeIV);
            consumeTitleTV = (TextView) itemView.findViewById(R.id.consumeTitleTV);
            consumeTimeTV = (TextView) itemView.findViewById(R.id.consumeTimeTV);
            consumePriceTV = (TextView) itemView.findViewById(R.id.consumePriceTV);
        }
    }
}
