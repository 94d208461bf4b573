/*
 * Looks up the mapPointIV image and titleTV text of one item layout once, so an adapter can bind
 * them without repeating findViewById.
 */
package com.sydevan.dqh.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;

public class MapPointHolder extends BaseViewHolder {

    public ImageView mapPointIV;
    public TextView titleTV;

    public MapPointHolder(View itemView) {
        super(itemView);

        mapPointIV = itemView.findViewById(R.id.mapPointIV);
        titleTV = itemView.findViewById(R.id.titleTV);

    }

}
