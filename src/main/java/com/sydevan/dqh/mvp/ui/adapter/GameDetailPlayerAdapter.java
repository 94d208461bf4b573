/*
 * Shows game players in rows inflated from item_game_detail_player, each caching a name view and a
 * sex view. onBindDefaultViewHolder fills both from a GamePlayerEntity.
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

public class GameDetailPlayerAdapter extends BaseRecycleAdapter<GamePlayerEntity> {

    public GameDetailPlayerAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_game_detail_player, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, GamePlayerEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(item.getUser_name());
        // Only the string "1" maps to 男, and any other value, including null, shows 女. Calling
        // equals on the literal keeps a null sex from throwing.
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
