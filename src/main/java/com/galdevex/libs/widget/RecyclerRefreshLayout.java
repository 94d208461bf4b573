/*
 * Adds bottom-of-list load-more to pull-to-refresh: pulling calls the listener's onRefreshing, and
 * a downward scroll that reaches the bottom of a RecyclerView child calls onLoadMore. The host
 * calls onComplete to stop the spinner and setCanLoadMore(true) to arm the next load-more.
 */
package com.galdevex.libs.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新 + 滑到底部加载更多（子 View 中的 RecyclerView）。
 * 加载更多触发一次后关闭，需再次 setCanLoadMore(true) 才会再触发。
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private SuperRefreshLayoutListener mListener;
    private RecyclerView mRecyclerView;
    private boolean mCanLoadMore = false;

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The child search repeats on each layout until a RecyclerView is found; every
        // RecyclerView child in that pass gets a scroll listener, and the field keeps the last
        // one.
        if (mRecyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RecyclerView) {
                    mRecyclerView = (RecyclerView) getChildAt(i);
                    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            // dy > 0 means scrolling down, and canScrollVertically(1) returning
                            // false means the list cannot move any further down.
                            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
                        }
                    });
                }
            }
        }
    }

    private void loadMore() {
        if (mCanLoadMore && !isRefreshing() && mListener != null) {
            // Cleared before the callback so repeated scroll events at the bottom do not fire
            // onLoadMore again until the host re-arms it.
            mCanLoadMore = false;
            mListener.onLoadMore();
        }
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        mListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    @Override
    public void onRefresh() {
        if (mListener != null) mListener.onRefreshing();
    }

    /**
     * 刷新或加载结束
     */
    public void onComplete() {
        // Stops only the refresh spinner; load-more stays disabled until setCanLoadMore(true).
        setRefreshing(false);
    }

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }
}
