/*
 * Shows the matches the user took part in, one MyGameItemEntity per item_my_game row. Binding
 * turns raw fields into display text through two private helpers: getStatus maps the numeric
 * status to a label, and getTime cuts the creation time to a prefix. Ranking, mileage, duration
 * and cover image are filled directly. The constructor's context must be an Activity because the
 * image loader call casts it.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.utils.DateUtils;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MyGameItemEntity;

/**
 * 我参加的比赛
 */
public class MyGameRecycleAdapter extends BaseRecycleAdapter<MyGameItemEntity> {

    public MyGameRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, MyGameItemEntity arg, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(arg.getTitle());
        viewHolder.status.setText(getStatus(arg.getMatch_status()));
        viewHolder.tv_rank.setText(arg.getRanking());
        viewHolder.tv_time.setText(getTime(arg.getMatch_create_time()));
        // An empty mileage shows as "0km" instead of a bare "km".
        viewHolder.tv_km.setText(String.format("%skm",
                StringUtils.isEmpty(arg.getMileage()) ? "0" : arg.getMileage()));
        // The duration text comes from DateUtils.getDuration on the start and end time strings.
        viewHolder.tv_duration.setText(DateUtils.getDuration(arg.getStart_time(), arg.getEnd_time()));
        ImagePicker.getInstance().getImageLoader()
                .displayImage((Activity) mContext, arg.getImg(), viewHolder.img);
    }

    /**
     * Strings longer than 10 characters keep only their first 11. Shorter strings, and values
     * StringUtils.isNotEmpty rejects, come back unchanged. Example: a 19-character timestamp
     * returns characters 0 to 10.
     */
    private String getTime(String match_create_time) {
        if (StringUtils.isNotEmpty(match_create_time)) {
            if(match_create_time.length()>10){
                return match_create_time.substring(0,11);
            }else {
                return match_create_time;
            }
        }
        return match_create_time;
    }

    private String getStatus(int match_status) {
        // 1 maps to the in-progress label and 2 to the finished label. Every other value,
        // including 0 and negatives, maps to the not-started label.
        switch (match_status) {
            case 1:
                return "比赛中";
            case 2:
                return "比赛结束";
            default:
                return "未开始";
        }
    }

    static class ViewHolder extends BaseViewHolder {
        TextView title;
        TextView status;
        TextView tv_time;
        TextView tv_rank;
        TextView tv_km;
        TextView tv_duration;
        ImageView img;

        ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            title = (TextView) view.findViewById(R.id.title);
            status = (TextView) view.findViewById(R.id.status);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_rank = (TextView) view.findViewById(R.id.tv_rank);
            tv_km = (TextView) view.findViewById(R.id.tv_km);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }
}
