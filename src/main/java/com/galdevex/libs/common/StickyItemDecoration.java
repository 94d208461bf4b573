/*
 * Draws group headers over a RecyclerView. An item whose header id differs from the previous
 * item's starts a group, getItemOffsets reserves the header's height above it, and onDrawOver
 * paints the header into that gap. The first visible row always gets a header that sticks to the
 * top until the next group's header pushes it up. Each call to getHeader builds a freshly
 * inflated, bound, measured and laid-out holder, so offsets and drawing both rely on the adapter
 * giving the same height for the same position.
 */
package com.galdevex.libs.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galdevex.libs.base.BaseStickHeaderAdapter;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private BaseStickHeaderAdapter mAdapter;


    public StickyItemDecoration(BaseStickHeaderAdapter adapter) {
        this.mAdapter = adapter;
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int count = parent.getChildCount();

        int tempPosition; //当前view的位置
        View child;

        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            //获取每个item view
            child = parent.getChildAt(layoutPos);
            //获取每个view到父容器的距离 , 返回值就是当前view所在的adapter位置。
            tempPosition = parent.getChildAdapterPosition(child);
            // Views that are not bound to an adapter position get no header.
            if (tempPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            //只要不是第一个，且下个和上个Item不一样了，说明到了recyclerView第二个分组
            //需要评估第二组第一个item需要绘制的y值以及对应的分组标题
            if (layoutPos == 0 || hasHeader(tempPosition)) {//绘制Item的header
                //当前view需要绘制的文字
                RecyclerView.ViewHolder holder = getHeader(parent, tempPosition);
                // getHeader has just laid the header out at 0,0, so it is placed by moving the
                // canvas rather than the view.
                final View headerView = holder.itemView;

                // save and restore keep this translation from carrying over to later headers and
                // other drawing.
                c.save();
                final int left = child.getLeft();
                final int top = getHeaderTop(parent, child, headerView, tempPosition, layoutPos);

                c.translate(left, top);
                headerView.setTranslationX(left);
                headerView.setTranslationY(top);
                headerView.draw(c);

                c.restore();
            }
        }
    }

    /**
     * 为每组首个Item在顶部空出header的高度，header本身在onDrawOver中绘制
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only group-first items get a top inset equal to the measured header height. Every other
        // side stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        //@1.获取每个view到父容器的距离 , 返回值就是当前view所在的adapter位置。
        int pos = parent.getChildAdapterPosition(view);
        //@2.设置偏移
        //如果当前是viewholder是在隐藏区域绘制，则不再需要设置偏移
        //如果是组首个viewholder，需要腾出高度
        //既然设置偏移，需要再去调用相应onDraw方法，否则只有断界线，没有具体文字或布局。
        outRect.set(0, pos != RecyclerView.NO_POSITION && hasHeader(pos) ? getHeader(parent, pos).itemView.getHeight() : 0, 0, 0);
    }

    /**
     * 判断是否需要头部绘制Title
     */
    private boolean hasHeader(int position) {

        // Position 0 always starts a group, which also keeps processHasHeader from reading
        // position -1.
        if (position == 0) { //itemView 处于第一位，需要加载sticker头，不需要判断了。
            return true;
        }
        // A position equal to the count is the footer slot. In mode 0 it gets no header; otherwise
        // it is compared with the item before it like any other row.
        if (position == mAdapter.getCount()) { //RecyclerView 要处理Footer功能时需判断
            if (mAdapter.BEHAVIOR_MODE == 0) {
                return false; //footer不需要header，直接不显示。
            }
            return processHasHeader(position);
        } else {
            return processHasHeader(position);
        }
    }

    /**
     * Compares the header ids of this position and the one before. getHeaderId must not return
     * null, because equals is called on its result.
     */
    private boolean processHasHeader(int position) {
        return !mAdapter.getHeaderId(position).equals(mAdapter.getHeaderId(position - 1));
    }

    /**
     * 获取Header绘制的方法，与你实现的RecyclerView.Adapter类似
     * 通过Adapter的信息生成一个Header的View
     * <p>
     * 将返回的View给绑定值
     */
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        final BaseStickHeaderAdapter.HeaderHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
        final View header = holder.itemView;

        mAdapter.onBindHeaderViewHolder(holder, position);

//        自己先测量宽高，再把它布局出来
//        parent的高度未知，所以measure时需要加上parent的padding值（如果有的话）
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Width is forced to the parent width and height is left unbounded, so the header takes
        // its own height. getChildMeasureSpec then removes the padding and applies the header's
        // layout params, which must be set.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED); //测量不用太精确

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);


        header.measure(childWidth, childHeight);
        // Laying out at 0,0 makes getHeight return the measured height, which getItemOffsets and
        // getHeaderTop read.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        return holder;
    }

    /**
     * 计算header绘制的top坐标
     */
    private int getHeaderTop(RecyclerView parent, View currentObjChild, View currentHeader, int position, int layoutPos) {
        final int hedaerHeight = currentHeader.getHeight();

        // By default the header sits right above its child, inside the gap made by getItemOffsets.
        int headerTop = (int) currentObjChild.getY() - hedaerHeight;

        // For the first visible row the header sticks and may be pushed. With 40 px headers and
        // the next group's first child at y 70, 70 - (40 + 40) = -10, so the header is drawn at
        // -10, partly off screen. With that child at y 120 the result is 40, the loop stops, and
        // the top becomes max(0, child y - 40), which is 0 while the row is scrolled up.
        if (layoutPos == 0) { //当绘制的是首个itemView，只需判断其底部是否需要出现头部了

            final int count = parent.getChildCount(); //当前可见的所有child的数量
            //每个分组的headerId 如 ABCD
            final String currentTag = mAdapter.getHeaderId(position);

            String nextTag; //下一分组的headerId

            for (int layoutPos2 = 1; layoutPos2 < count; layoutPos2++) {
                View child = parent.getChildAt(layoutPos2);
                int position2 = parent.getChildAdapterPosition(child);
                if (position2 == RecyclerView.NO_POSITION) {
                    continue;
                }
                if (hasHeader(position2)) {
                    nextTag = mAdapter.getHeaderId(position2);
                    if (!nextTag.equals(currentTag)) {
//求最佳坐标
                        final int nextViewY = (int) child.getY() - (hedaerHeight + getHeader(parent, position2).itemView.getHeight());

                        // 下一组的header已顶到当前header，当前header随之上移
                        if (nextViewY < 0) {
                            return nextViewY;
                        }
                        break;
                    }
                }
            }
            // 第一条没有上条的处理方式
            headerTop = Math.max(0, headerTop);
        }
        // 不是第一条，在ItemDecoration已经绘制了头部的Y坐标高度。当child的Y坐标一旦到达头部
        // 就不断增长，以至于碰到顶部 直至与顶部View一致
        return headerTop;
    }

}
