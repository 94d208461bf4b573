/*
 * Shows mark types as rows whose text has an icon drawn above it and a check image that is visible
 * only for selected entries. Selection is read from each MarkTypeEntity at bind time, so a change
 * takes an update to the entity and a rebind of the row.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MarkTypeEntity;

public class MarkTypeAdapter extends BaseRecycleAdapter<MarkTypeEntity> {

  public MarkTypeAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_mark_type, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, MarkTypeEntity entity,
      int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.tv_content.setText(entity.getValue());
    // getImgRes must be a valid drawable resource id, since it is resolved directly through
    // Resources.
    Drawable drawable = mHolder.tv_content.getResources().getDrawable(entity.getImgRes());
    // setCompoundDrawables draws with the drawable's current bounds, and a newly loaded drawable's
    // bounds start empty, so without this step the icon would not show; the minimum width and
    // height give its natural size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须添加
    mHolder.tv_content.setCompoundDrawables(null, drawable, null, null);
    // Visibility is set both ways on every bind because a recycled row keeps the previous item's
    // check state.
    mHolder.iv_select.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
  }

  static class ViewHolder extends BaseViewHolder {

    TextView tv_content;
    ImageView iv_select;

    ViewHolder(View itemView) {
      super(itemView);
      tv_content = (TextView) itemView.findViewById(R.id.tv_content);
      iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
    }
  }
}
