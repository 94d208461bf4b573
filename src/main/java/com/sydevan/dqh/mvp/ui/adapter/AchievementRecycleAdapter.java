/*
 * Binds achievement entities into a RecyclerView list through the shared base adapter.
 * onCreateDefaultViewHolder inflates one item_achievement row and caches its image and mask views
 * in ViewHolder, and onBindDefaultViewHolder fills those views for each item.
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
import com.sydevan.dqh.entity.AchievementEntity;

public class AchievementRecycleAdapter extends BaseRecycleAdapter<AchievementEntity> {

    public AchievementRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_achievement, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, AchievementEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A received value of 0 shows the mask over the image, and any other value hides it. Both
        // branches set the visibility because a recycled holder keeps the state of the last item
        // it showed.
        viewHolder.mask.setVisibility(item.getReceived() == 0 ? View.VISIBLE : View.GONE);
        // The cast requires the adapter to be built with an Activity; any other Context makes the
        // first bind throw ClassCastException.
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.getImg(), viewHolder.img);
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView img;
        View mask;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            mask = itemView.findViewById(R.id.mask);
        }
    }
}
