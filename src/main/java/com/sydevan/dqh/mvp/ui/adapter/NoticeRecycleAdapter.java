/*
 * Fills item_notice rows from one NoticeMessageEntity each, showing user name, mileage, points and
 * a circular avatar. Each bind also gives agreeTV a rounded, transparent background with a green
 * outline. Binding sets no text or click behaviour on agreeTV. The constructor's context must be
 * an Activity because the avatar load casts it.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.NoticeMessageEntity;

/**
 * 我的通知
 */
public class NoticeRecycleAdapter extends BaseRecycleAdapter<NoticeMessageEntity> {

    public NoticeRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, NoticeMessageEntity arg, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The shape is rebuilt on every bind, so a recycled row always carries the same outline.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .solid(R.color.transparent)
                .bindLine(1, Color.parseColor("#0BB908")).radius(5).into(viewHolder.agreeTV);

        viewHolder.titleTV.setText(arg.getUser_name());
        // Mileage and points both pass through StringUtils.formatAmount. Only mileage gets the
        // "km" suffix.
        viewHolder.kmTV.setText(StringUtils.formatAmount(arg.getMileage()) + "km");
        viewHolder.pointTV.setText(StringUtils.formatAmount(arg.getIntegral()));
        // displayCircleImage draws the avatar cropped to a circle.
        ImagePicker.getInstance().getImageLoader().displayCircleImage((Activity) mContext, arg.getImg(), viewHolder.userAvatarIV);

    }

    static class ViewHolder extends BaseViewHolder {
        ImageView userAvatarIV;
        TextView titleTV, kmTV, pointTV, agreeTV;

        ViewHolder(View view) {
            super(view);
            userAvatarIV = (ImageView) view.findViewById(R.id.userAvatarIV);
            titleTV = (TextView) view.findViewById(R.id.titleTV);
            kmTV = (TextView) view.findViewById(R.id.kmTV);
            pointTV = (TextView) view.findViewById(R.id.pointTV);
            agreeTV = (TextView) view.findViewById(R.id.agreeTV);
        }
    }
}
