/* Stand-in for the FlowLayout library (com.zhy.view.flowlayout): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * A FlowLayout of tags from a TagAdapter. A tap toggles the tag's selection (shown with
 * View.setSelected) before the OnTagClickListener is told.
 */
public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> mSelectedList = new TreeSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        mSelectedList.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selections have no limit; the library caps them with its max_select
                    // attribute.
                    if (!mSelectedList.remove(position)) {
                        mSelectedList.add(position);
                    }
                    tagView.setSelected(mSelectedList.contains(position));
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    /** Positions of the selected tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedList);
    }
}
