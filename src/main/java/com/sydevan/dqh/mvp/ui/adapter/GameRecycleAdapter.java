/*
 * Binds game entries into list rows that show a title, content, an image, a status label and one
 * action button. The button's text, visibility and click handling depend on the pair of match
 * status and sign status. Each click goes to the onHandleListener given at construction, together
 * with a type code. The code is 0 for the sign-up button of a not-started match the user has not
 * joined, and 1 for every other visible button.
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
import com.sydevan.dqh.entity.GameItemEntity;

public class GameRecycleAdapter extends BaseRecycleAdapter<GameItemEntity> {

  /**
   * May be null; every click handler checks it before calling, so with a null listener the buttons
   * are shown but do nothing.
   */
  private final onHandleListener onHandleListener;

  public GameRecycleAdapter(Context context, int behaviorMode, onHandleListener onHandleListener) {
    super(context, behaviorMode);
    this.onHandleListener = onHandleListener;
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_game_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, final GameItemEntity item,
      int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.title.setText(item.getTitle());
    mHolder.content.setText(item.getContent());
    // The cast means the adapter must be built with an Activity context; any other Context fails
    // here with ClassCastException while binding.
    ImagePicker.getInstance()
        .getImageLoader().
        displayImage((Activity) mContext, item.getImg(), mHolder.img, R.mipmap.ic_games);
    int matchStatus = item.getMatch_status();//0:未开始 1:比赛中 2:比赛结束
    int signStatus = item.getSign_status();//0:未参加 1:已参加
    // getStatus maps any value other than 1 and 2 to the not-started text, so an unknown status
    // such as 5 is labelled not started while the default branch below hides its button.
    mHolder.status.setText(getStatus(matchStatus));
    // Each branch sets the button's visibility itself because a recycled holder keeps whatever the
    // previous item left; a GONE button from an ended, unjoined match would otherwise stay hidden
    // on a not-started row.
    switch (matchStatus) {
      case 0:{
        mHolder.btn.setVisibility(View.VISIBLE);
        // Before the match starts the button shows in both sign states: joined users get the view
        // text with type 1, others get the sign-up text with type 0.
        if (signStatus == 1) {
          mHolder.btn.setText("查看比赛");
          mHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (onHandleListener != null) {
                onHandleListener.onHandle(item, 1);
              }
            }
          });
        } else {
          mHolder.btn.setText("立即报名");
          mHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (onHandleListener != null) {
                onHandleListener.onHandle(item, 0);
              }
            }
          });
        }
      }
      break;
      case 1:{
        // During a match only joined users get a button (type 1); for others it is hidden.
        if (signStatus == 1) {
          mHolder.btn.setVisibility(View.VISIBLE);
          mHolder.btn.setText("参加比赛");
          mHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (onHandleListener != null) {
                onHandleListener.onHandle(item, 1);
              }
            }
          });
        } else {
          mHolder.btn.setVisibility(View.GONE);
        }
      }
      break;
      case 2:{
        // After the match, joined users can still open it with type 1; unjoined users see no
        // button.
        if (signStatus == 1) {
          mHolder.btn.setVisibility(View.VISIBLE);
          mHolder.btn.setText("查看比赛");
          mHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (onHandleListener != null) {
                onHandleListener.onHandle(item, 1);
              }
            }
          });
        } else {
          mHolder.btn.setVisibility(View.GONE);
        }
      }
      break;
      default :{
        mHolder.btn.setVisibility(View.GONE);
      }
    }
  }

  private String getStatus(int matchStatus) {
    switch (matchStatus) {
      case 1:
        return "比赛中";
      case 2:
        return "比赛结束";
      default:
        return "未开始";
    }
  }

  /**
   * Looks up the five row views once per inflated item_game_list layout, so binding does no
   * findViewById calls.
   */
  static class ViewHolder extends BaseViewHolder {

    TextView title;
    TextView content;
    TextView status;
    TextView btn;
    ImageView img;

    ViewHolder(View view) {
      super(view);
      title = (TextView) view.findViewById(R.id.title);
      content = (TextView) view.findViewById(R.id.content);
      status = (TextView) view.findViewById(R.id.status);
      btn = (TextView) view.findViewById(R.id.btn);
      img = (ImageView) view.findViewById(R.id.img);
    }
  }

  /**
   * Receives the clicked item and the type code, 0 or 1, chosen in onBindDefaultViewHolder.
   */
  public interface onHandleListener {

    void onHandle(GameItemEntity item, int type);
  }
}
