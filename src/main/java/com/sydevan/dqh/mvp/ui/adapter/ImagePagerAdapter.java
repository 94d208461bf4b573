/*
 * Pages through a list of ConsumeImgEntity images in a ViewPager. It creates a fresh ImageView for
 * each page and loads that entity's FImg path into it. A null list yields zero pages.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.sydevan.dqh.entity.ConsumeImgEntity;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

  private List<ConsumeImgEntity> mDataList;

  public ImagePagerAdapter(List<ConsumeImgEntity> mDataList) {
    this.mDataList = mDataList;
  }

  @Override public int getCount() {
    return mDataList == null ? 0 : mDataList.size();
  }

  /**
   * instantiateItem returns the page view itself as its key, so an identity check is enough.
   */
  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // The container's context is cast to Activity for the loader, so the ViewPager must live in an
    // Activity.
    ImageView imageView = new ImageView(container.getContext());
    ImagePicker.getInstance()
        .getImageLoader()
        .displayImage((Activity) container.getContext(), mDataList.get(position).getFImg(),
            imageView);
    // ViewPager expects instantiateItem to attach the page itself; destroyItem removes the same
    // view when the page leaves the cache.
    container.addView(imageView);
    return imageView;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public CharSequence getPageTitle(int position) {
    return mDataList.get(position).getFImg();
  }

  /**
   * POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so a
   * replaced or edited list shows up without tracking positions.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
