/*
 * FrameLayout whose setExpanded shows it with VISIBLE or removes it from layout with GONE.
 */
package com.galdevex.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可展开/收起的布局
 */
public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expand, boolean animate) {
        setVisibility(expand ? VISIBLE : GONE);
    }
}
