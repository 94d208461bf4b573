/*
 * Lists game players in item_player_list rows, binding each GamePlayerEntity's user name and sex
 * into two cached text views.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.GamePlayerEntity;

public class GamePlayerAdapter extends BaseRecycleAdapter<GamePlayerEntity> {

    public GamePlayerAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Binds the same fields as GameDetailPlayerAdapter but inflates the item_player_list
        // layout.
        return new ViewHolder(mInflater.inflate(R.layout.item_player_list, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, GamePlayerEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(item.getUser_name());
        // Only "1" shows 男; every other value, null included, shows 女, and the literal-first
        // equals call avoids a NullPointerException.
        viewHolder.tv_sex.setText("1".equals(item.getSex()) ? "男" : "女");
    }

    static class ViewHolder extends BaseViewHolder {
        TextView tv_name;
        TextView tv_sex;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
        }
    }
}
