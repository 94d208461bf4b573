/*
 * Caches four views of one item layout: an image, a title text, a phone text and a second image,
 * postNavIV, so an adapter can bind them directly.
 */
package com.sydevan.dqh.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;

public class PostStationHolder extends BaseViewHolder {

    public ImageView postIV;
    public TextView titleTV;
    public TextView phoneTV;
    public ImageView postNavIV;

    public PostStationHolder(View itemView) {
        super(itemView);

        // findViewById returns null for any id missing from the inflated layout.
        postIV = itemView.findViewById(R.id.postIV);
        titleTV = itemView.findViewById(R.id.titleTV);
        phoneTV = itemView.findViewById(R.id.phoneTV);
        postNavIV = itemView.findViewById(R.id.postNavIV);
    }

}
