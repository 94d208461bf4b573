/*
 * Lists activities with a cover image, title, progress bar and optional total amount.
 * onCreateDefaultViewHolder inflates item_activate, and ViewHolder caches its five views.
 * onBindDefaultViewHolder fills them from an ActivateEntity and derives the progress and amount
 * display from string fields.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.numberprogressbar.NumberProgressBar;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.ActivateEntity;

public class ActivateRecycleAdapter extends BaseRecycleAdapter<ActivateEntity> {

    public ActivateRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_activate, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, ActivateEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleTV.setText(item.getFTitle());
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.getFImg(), viewHolder.activityIV);

        // A non-empty percent string is parsed for the bar and echoed in the label, so "45" gives
        // progress 45 and the text "进度 45%". An empty string resets the bar to 0 so a recycled row
        // does not keep an old value.
        if (!StringUtils.isEmpty(item.getFPercent())) {
            viewHolder.progressBar.setProgress(StringUtils.parseInt(item.getFPercent()));
            viewHolder.progressBarTV.setText("进度 " + item.getFPercent() + "%");
        } else {
            viewHolder.progressBar.setProgress(0);
            viewHolder.progressBarTV.setText("进度0%");
        }

        // The amount view is shown only when the total price string is non-empty. Its visibility
        // is set on every bind, so reusing a holder never carries over the previous row's state.
        boolean isMoney = !StringUtils.isEmpty(item.getFTotalPrice());
        viewHolder.moneyTV.setVisibility(isMoney ? View.VISIBLE : View.GONE);
        if (isMoney) {
            // The raw price string goes through StringUtils.formatAmount before the currency sign
            // is put in front of it.
            viewHolder.moneyTV.setText("￥" + StringUtils.formatAmount(item.getFTotalPrice()));
        }
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView activityIV;
        TextView titleTV;
        NumberProgressBar progressBar;
        TextView moneyTV;
        TextView progressBarTV;

        ViewHolder(View itemView) {
            super(itemView);
            activityIV = (ImageView) itemView.findViewById(R.id.activityIV);
            titleTV = (TextView) itemView.findViewById(R.id.titleTV);
            progressBar = (NumberProgressBar) itemView.findViewById(R.id.progressBar);
            moneyTV = (TextView) itemView.findViewById(R.id.moneyTV);
            progressBarTV = (TextView) itemView.findViewById(R.id.progressBarTV);
        }
    }
}
