/*
 * Binds ranking entries into item_player_rank rows showing the player name, a rank text and the
 * formatted total time, with no click handling.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.DateUtils;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MatchRankEntity;

public class MatchRankAdapter extends BaseRecycleAdapter<MatchRankEntity> {

  public MatchRankAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_player_rank, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, MatchRankEntity entity,
      int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.tv_name.setText(entity.getUser_name());
    // An empty ranking shows the no-ranking text; otherwise the value goes into the template, e.g.
    // ranking "3" gives "第3名：".
    mHolder.tv_rank.setText(StringUtils.isEmpty(entity.getRanking()) ? "暂无排名：" : String.format("第%s名：", entity.getRanking()));
    // total_time is held as a string: StringUtils.parseLong turns it into a long,
    // DateUtils.getDuration formats it, and the result is prefixed with "用时：".
    mHolder.tv_time.setText(String.format("用时：%s", DateUtils.getDuration(StringUtils.parseLong(entity.getTotal_time()))));
  }

  static class ViewHolder extends BaseViewHolder {

    TextView tv_name;
    TextView tv_rank;
    TextView tv_time;

    ViewHolder(View itemView) {
      super(itemView);
      tv_name = (TextView) itemView.findViewById(R.id.tv_name);
      tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
      tv_time = (TextView) itemView.findViewById(R.id.tv_time);
    }
  }
}
