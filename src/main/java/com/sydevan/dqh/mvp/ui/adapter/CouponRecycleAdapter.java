/*
 * Displays coupons in item_coupon rows. ViewHolder looks up a CouponImageView cover and five text
 * views. onBindDefaultViewHolder sets the main title, subtitle, remaining days and validity text,
 * then loads the cover picture through the image picker's shared loader.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.widget.CouponImageView;

public class CouponRecycleAdapter extends BaseRecycleAdapter<CouponEntity> {

    public CouponRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, CouponEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.couponTitleTV.setText(item.getFMainTitle());
        // The subtitle goes into the view named for the usage limit.
        viewHolder.couponLimitUserTV.setText(item.getFSubtitle());
        viewHolder.couponTimeTV.setText(item.getDaysRemaining());
        // The validity value is appended to a fixed label, so an entity value V shows as "使用期限：V".
        viewHolder.couponTermTV.setText("使用期限：" + item.getFvalidityTime());
        // This cast requires the adapter's context to be an Activity, or binding throws
        // ClassCastException.
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.getFCardCoverPicture(), viewHolder.couponIV);
    }

    static class ViewHolder extends BaseViewHolder {
        CouponImageView couponIV;
        TextView couponTermTV;
        TextView couponIsUserTV;
        TextView couponTitleTV;
        TextView couponLimitUserTV;
        TextView couponTimeTV;

        ViewHolder(View itemView) {
            super(itemView);
            couponIV = (CouponImageView) itemView.findViewById(R.id.couponIV);
            couponTermTV = (TextView) itemView.findViewById(R.id.couponTermTV);
            couponIsUserTV = (TextView) itemView.findViewById(R.id.couponIsUserTV);
            couponTitleTV = (TextView) itemView.findViewById(R.id.couponTitleTV);
            couponLimitUserTV = (TextView) itemView.findViewById(R.id.couponLimitUserTV);
            couponTimeTV = (TextView) itemView.findViewById(R.id.couponTimeTV);
        }
    }
}
