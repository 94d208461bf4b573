/*
 * Lists nearby post stations using the shared PostStationHolder, showing each station's name,
 * phone and small image. Tapping the phone number opens a confirmation dialog that names the
 * number, and confirming starts the call screen through UIHelper. The constructor's context must
 * be an Activity, since both the image load and the call cast it.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.utils.DialogHelper;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.holder.PostStationHolder;

/**
 * 附近驿站
 */
public class PostStationRecycleAdapter extends BaseRecycleAdapter<PostStationEntity> {

    public PostStationRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_post_station, parent, false);
        return new PostStationHolder(itemView);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, final PostStationEntity item, int position) {
        PostStationHolder viewHolder = (PostStationHolder) holder;
        viewHolder.phoneTV.setText(item.getPhone());
        viewHolder.titleTV.setText(item.getStore_name());
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.getSmallImgSrc(), viewHolder.postIV);
        // The listener is replaced on each bind and captures the item bound at that moment, so a
        // recycled row dials its current station.
        viewHolder.phoneTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phone = item.getPhone();
                DialogHelper.getConfirmDialog(mContext, "是否拨打驿站电话" + phone, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // For a null or empty number the dialog still appears, but confirming does
                        // nothing.
                        if (phone != null && phone.length() > 0) {
                            UIHelper.showServicesCallActivity((Activity) mContext, phone);
                        }
                    }
                }).show();

            }
        });
    }

}
