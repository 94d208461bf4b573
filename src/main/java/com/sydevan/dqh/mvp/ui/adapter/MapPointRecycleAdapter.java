/*
 * Lists route-line entries with the same item_map_point layout and MapPointHolder used for the map
 * rows of MainImageAdapter, binding only the title and image. All rows share one layout, so
 * onCreateDefaultViewHolder ignores viewType.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.holder.MapPointHolder;

public class MapPointRecycleAdapter extends BaseRecycleAdapter<RouteLineEntity> {

  public MapPointRecycleAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    return new MapPointHolder(mInflater.inflate(R.layout.item_map_point, parent, false));
  }

  @Override protected void onBindDefaultViewHolder(BaseViewHolder holder, RouteLineEntity entity,
      int position) {
    MapPointHolder mapHolder = (MapPointHolder) holder;
    mapHolder.titleTV.setText(entity.getTitle());
    // The cast of mContext requires the adapter to be built with an Activity context.
    ImagePicker.getInstance()
        .getImageLoader()
        .displayImage((Activity) mContext, entity.getImg(), mapHolder.mapPointIV);
  }
}
