/*
 * Shows a user's coupons as rows in a RecyclerView. The base adapter supplies each CouponEntity to
 * onBindDefaultViewHolder, which copies its title, subtitle, remaining days and validity time into
 * the row's text views. It also loads the cover picture through ImagePicker's shared image loader
 * and sets the row's selected state. ViewHolder looks up the child views once, so binding only
 * fills them in.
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
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.widget.CouponImageView;

public class UserCouponRecycleAdapter extends BaseRecycleAdapter<CouponEntity> {
    public UserCouponRecycleAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Inflates item_user_coupon whatever layout id was given to the constructor; attachToRoot is
     * false so the RecyclerView adds the row itself.
     */
    @Override protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_coupon, parent, false));
    }

    @Override protected void onBindDefaultViewHolder(BaseViewHolder holder, CouponEntity entity, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.couponTitleTV.setText(entity.getFMainTitle());
        viewHolder.couponLimitUserTV.setText(entity.getFSubtitle());
        viewHolder.couponTimeTV.setText(entity.getDaysRemaining());
        // The validity time is passed through StringUtils.isNullShowEmpty before being joined to
        // the fixed label prefix.
        viewHolder.couponTermTV.setText("使用期限：" + StringUtils.isNullShowEmpty(entity.getFvalidityTime()));

        // mContext is cast to Activity, so the adapter must be built with an Activity context or
        // this throws ClassCastException on the first bind.
        ImagePicker.getInstance()
            .getImageLoader()
            .displayImage((Activity) mContext, entity.getFCardCoverPicture(), viewHolder.couponIV);

        // Set on every bind from the entity's flag, so a recycled row never keeps the previous
        // item's selected look.
        viewHolder.selectIV.setSelected(entity.isSelect());
    }

    /**
     * Holds the row's child views, looked up once when the row is created.
     */
    static class ViewHolder extends BaseViewHolder {
        CouponImageView couponIV;
        TextView couponTitleTV, couponTermTV;
        TextView couponTimeTV, couponLimitUserTV, couponIsUserTV;
        ImageView selectIV;

        ViewHolder(View view) {
            super(view);
            selectIV = (ImageView) view.findViewById(R.id.selectIV);
            couponIV = (CouponImageView) view.findViewById(R.id.couponIV);

            couponTermTV = (TextView) view.findViewById(R.id.couponTermTV);
            couponIsUserTV = (TextView) view.findViewById(R.id.couponIsUserTV);
            couponTitleTV = (TextView) view.findViewById(R.id.couponTitleTV);
            couponLimitUserTV = (TextView) view.findViewById(R.id.couponLimitUserTV);
            couponTimeTV = (TextView) view.findViewById(R.id.couponTimeTV);
        }
    }
}
