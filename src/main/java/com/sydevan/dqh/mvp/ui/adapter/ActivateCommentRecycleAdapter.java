/*
 * Shows activity comments in a RecyclerView. Each row is inflated from item_activity_comment, and
 * its views are looked up once in ViewHolder. onBindDefaultViewHolder then copies an entity's
 * title, avatar, content and time into those views. The avatar is drawn as a circle by the image
 * picker's shared loader.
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
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.ActivityDetailCommentEntity;

public class ActivateCommentRecycleAdapter extends BaseRecycleAdapter<ActivityDetailCommentEntity> {

    public ActivateCommentRecycleAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_activity_comment, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder holder, ActivityDetailCommentEntity item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The poster name shown here comes from the entity's title field.
        viewHolder.userNameTV.setText(item.getTitle());
        // Casting mContext means the adapter must be constructed with an Activity; any other
        // Context makes this line throw ClassCastException.
        ImagePicker.getInstance().getImageLoader().displayCircleImage((Activity) mContext, item.getImg(), viewHolder.imageAvatarIV);
        viewHolder.commentTV.setText(item.getFContent());
        viewHolder.commentTimeTV.setText(item.getFTime());
    }

    /**
     * Looks up every view of the comment row once, when the holder is created, so binding reads
     * fields instead of searching the view tree for each item.
     */
    static class ViewHolder extends BaseViewHolder {
        ImageView imageAvatarIV;
        TextView userNameTV;
        TextView commentTV;
        TextView commentTimeTV;
        ImageView commentZanTV;
        TextView commentReciteNameTV;
        TextView commentReciteContentTV;

        ViewHolder(View itemView) {
            super(itemView);
            imageAvatarIV = (ImageView) itemView.findViewById(R.id.imageAvatarIV);
            userNameTV = (TextView) itemView.findViewById(R.id.userNameTV);
            commentTV = (TextView) itemView.findViewById(R.id.commentTV);
            commentTimeTV = (TextView) itemView.findViewById(R.id.commentTimeTV);
            commentZanTV = (ImageView) itemView.findViewById(R.id.commentZanTV);
            commentReciteNameTV = (TextView) itemView.findViewById(R.id.commentReciteNameTV);
            commentReciteContentTV = (TextView) itemView.findViewById(R.id.commentReciteContentTV);
        }
    }
}
