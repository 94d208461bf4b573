/*
 * Fills item_my rows with a title, content, tips and a local image resource taken from each
 * MyItemEntity; nothing is loaded over the network and no click handling is set.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MyItemEntity;

public class MyAdapter extends BaseRecycleAdapter<MyItemEntity> {

  public MyAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_my, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, MyItemEntity entity, int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.mTitle.setText(entity.getTitle());
    mHolder.mContent.setText(entity.getContent());
	mHolder.mTips.setText(entity.getTips());
    // getImgRes is a resource id set directly on the ImageView, so no image loader or Activity
    // context is involved.
    mHolder.mImg.setImageResource(entity.getImgRes());
  }

  /**
   * Looks up the four row views once per inflated row; the ids title, content, tips and img must
   * exist in item_my.
   */
  static class ViewHolder extends BaseViewHolder {

    TextView mTitle;
    TextView mContent;
	TextView mTips;
    ImageView mImg;

    ViewHolder(View itemView) {
      super(itemView);
      mTitle = (TextView) itemView.findViewById(R.id.title);
      mContent = (TextView) itemView.findViewById(R.id.content);
	  mTips = (TextView) itemView.findViewById(R.id.tips);
      mImg = (ImageView) itemView.findViewById(R.id.img);
    }
  }
}
