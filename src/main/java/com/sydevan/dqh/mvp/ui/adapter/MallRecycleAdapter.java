/*
 * Renders goods entries into item_mall rows showing an image, title, unit price and buyer count.
 * Binding is a single pass per row, with no click handling and no adapter state.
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
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MallEntity;

/**
 * 商品服务.
 */
public class MallRecycleAdapter extends BaseRecycleAdapter<MallEntity> {

  public MallRecycleAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_mall, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, MallEntity entity, int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.titleTV.setText(entity.getFTitle());
    // The price gets a yuan sign and a space in front, e.g. unit price 29.9 shows as "￥ 29.9".
    mHolder.priceTV.setText("￥ " + entity.getFUnitPrice());
    // The cast requires the adapter to be built with an Activity context.
    ImagePicker.getInstance()
        .getImageLoader()
        .displayImage((Activity) mContext, entity.getFImg(), mHolder.consumeIV);
    // The buyer count is followed by the suffix, e.g. 120 shows as "120人付款".
    mHolder.sellNumTV.setText(entity.getFBuyNum() + "人付款");
  }

  /**
   * Caches the four row views found in item_mall so binding only sets their content.
   */
  static class ViewHolder extends BaseViewHolder {

    ImageView consumeIV;
    TextView titleTV;
    TextView priceTV;
    TextView sellNumTV;

    ViewHolder(View itemView) {
      super(itemView);
      consumeIV = (ImageView) itemView.findViewById(R.id.consumeIV);
      titleTV = (TextView) itemView.findViewById(R.id.titleTV);
      priceTV = (TextView) itemView.findViewById(R.id.priceTV);
      sellNumTV = (TextView) itemView.findViewById(R.id.sellNumTV);
    }
  }
}
