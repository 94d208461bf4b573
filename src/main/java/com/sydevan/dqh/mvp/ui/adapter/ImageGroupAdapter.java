/*
 * Shows each GroupDetailImageEntity as a circular image in an item_image_group row; only the image
 * is bound and no click handling is set.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.GroupDetailImageEntity;

public class ImageGroupAdapter extends BaseRecycleAdapter<GroupDetailImageEntity> {

  public ImageGroupAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_image_group, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, final GroupDetailImageEntity entity,
      int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    // Unlike the other loader calls in these adapters, no fallback resource is passed here; the
    // cast needs the adapter to be built with an Activity context.
    ImagePicker.getInstance()
        .getImageLoader()
        .displayCircleImage((Activity) mContext, entity.getImg(), mHolder.imageIV);
  }

  /**
   * Keeps the single ImageView found in the row so that binding only has to load the image.
   */
  static class ViewHolder extends BaseViewHolder {

    ImageView imageIV;

    ViewHolder(View itemView) {
      super(itemView);
      imageIV = (ImageView) itemView.findViewById(R.id.imageIV);
    }
  }
}
