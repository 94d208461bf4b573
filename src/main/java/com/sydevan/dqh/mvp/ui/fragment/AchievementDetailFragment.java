/*
 * Shows one earned achievement. It reads an AchievementEntity from the host activity's intent,
 * builds two lines of text with part of each line coloured, and loads the badge image. If the
 * entity is missing it shows a message and leaves the page.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.UiUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.AchievementEntity;

public class AchievementDetailFragment extends BaseFragment {

  /**
   * Read from the intent extra "item", the same key AchievementListFragment puts in its bundle.
   */
  private AchievementEntity mAchievementEntity;

  @Override protected int getLayoutId() {
    return R.layout.fragment_achievement_detail;
  }

  @Override protected void setupFragmentComponent(AppComponent appComponent) {

  }

  @Override protected void initView(View rootView) {
    super.initView(rootView);
    Intent mIntent = mActivity.getIntent();
    if (mIntent != null) {
      mAchievementEntity = mIntent.getParcelableExtra("item");
      // When the entity is missing, the method returns right after onBackPressed so none of the
      // views below read a null entity.
      if (mAchievementEntity == null) {
        UiUtils.makeText("数据异常");
        onBackPressed();
        return;
      }
    }
    TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
    // The colour runs from index 2 to length - 1, covering exactly the inserted app name: with a
    // four-character name the text has 7 characters and indices 2 to 5 are coloured.
    SpannableString title = new SpannableString(String.format("我在%s中", getString(R.string.app_name)));
    title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_62B4F3)), 2, title.length() - 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tv_title.append(title);

    TextView tv_content = (TextView) rootView.findViewById(R.id.tv_content);
    // Indices 2 to length - 2 cover only the achievement name: a three-character name gives 7
    // characters, and indices 2 to 4 are coloured.
    SpannableString content = new SpannableString(String.format("完成%s勋章", mAchievementEntity.getName()));
    content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_62B4F3)), 2, content.length() - 2,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tv_content.append(content);

    ImageView iv_image = (ImageView) rootView.findViewById(R.id.iv_image);
    ImagePicker.getInstance().getImageLoader().displayImage(mActivity, mAchievementEntity.getImg(), iv_image);
  }
}
