/*
 * Builds the user-center menu. Each row is one TextView showing a UserCenterEntity's name, with an
 * icon from the entity's drawable resource id drawn above the text.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.UserCenterEntity;

public class UserCenterRecycleAdapter extends BaseRecycleAdapter<UserCenterEntity> {

    public UserCenterRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_user_center, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, UserCenterEntity arg, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv.setText(arg.getName());
        Drawable drawable = viewHolder.tv.getResources().getDrawable(arg.getImgRes());
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first. Without this the bounds stay empty and the icon does not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The arguments go left, top, right, bottom, which places the icon above the name.
        viewHolder.tv.setCompoundDrawables(null, drawable, null, null);
    }

    static class ViewHolder extends BaseViewHolder {
        TextView tv;

        ViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }
}
