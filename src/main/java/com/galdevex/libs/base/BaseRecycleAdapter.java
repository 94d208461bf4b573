/*
 * Shared list adapter: subclasses create and bind item rows, while this class owns the item list,
 * the optional trailing footer row and click wiring. With the footer on, positions 0 to n-1 are
 * items and position n is the footer, a plain centered TextView whose visibility and text follow
 * mState. Each click listener is attached once, when its row holder is created, and reads the
 * holder's current adapter position, so it stays correct after inserts and removals.
 */
package com.galdevex.libs.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Adapter 基类。BEHAVIOR_MODE 为 2 时末尾多一行 footer，按 setState 显示：
 * 1 没有更多，2 加载更多，5 隐藏，7 加载失败。
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_FOOTER = -2;

    /**
     * Fixed at construction; only the value 2 adds the footer, and any other mode shows the items
     * alone.
     */
    public final int BEHAVIOR_MODE;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mItems = new ArrayList<>();
    /**
     * Starts at 5 so the footer stays hidden until setState is called.
     */
    protected int mState = 5;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecycleAdapter(Context context, int mode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        BEHAVIOR_MODE = mode;
    }

    protected abstract BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(BaseViewHolder holder, T item, int position);

    private boolean hasFooter() {
        return BEHAVIOR_MODE == 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items and the footer on, getItemCount is 4 and position 3 gets the
        // footer type; every item row uses type 0, so subclasses receive 0 in
        // onCreateDefaultViewHolder.
        if (hasFooter() && position == mItems.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int padding = DeviceUtils.dp2px(mContext, 12);
            footer.setPadding(0, padding, 0, padding);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the full row width
            // and is as tall as its text.
            footer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        final BaseViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or before a data change is laid
                // out, and such clicks are dropped.
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(position, holder.getItemId());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            // Only state 5 hides the footer; any state other than 1 or 7, including 2, shows the
            // loading text.
            footer.setVisibility(mState == 5 ? View.GONE : View.VISIBLE);
            footer.setText(mState == 1 ? "没有更多数据了" : mState == 7 ? "加载失败" : "正在加载…");
            return;
        }
        onBindDefaultViewHolder((BaseViewHolder) holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size() + (hasFooter() ? 1 : 0);
    }

    public int getCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        // An out-of-range position gives null instead of throwing, and that includes the footer
        // position.
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public List<T> getItems() {
        return mItems;
    }

    public void addAll(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setState(int state, boolean isUpdate) {
        mState = state;
        if (isUpdate && hasFooter()) {
            // Redraws only the footer, which is the last adapter position; without a footer
            // nothing is notified, even though mState still changes.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }
}
