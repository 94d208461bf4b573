/*
 * An ImageView with no added behaviour, offering only the constructor that layout inflation uses
 * with XML attributes.
 */
package com.sydevan.dqh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 优惠券图片
 */
public class CouponImageView extends ImageView {

    public CouponImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
