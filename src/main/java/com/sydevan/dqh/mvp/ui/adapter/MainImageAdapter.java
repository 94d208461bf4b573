/*
 * Mixes two kinds of home-screen rows in one list: route lines drawn with MapPointHolder and
 * service stations drawn with PostStationHolder. The row kind comes from the type stored in each
 * MainImageEntity. getItemViewType keeps -1 and -2 for header and footer positions according to
 * the base class BEHAVIOR_MODE. Holder creation and binding branch on the same TYPE_MAP and
 * TYPE_POST values. Station rows add a phone action that asks for confirmation before calling, and
 * a button that opens AMap navigation to the station.
 */
package com.sydevan.dqh.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.utils.DialogHelper;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MainImageEntity;
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.holder.MapPointHolder;
import com.sydevan.dqh.holder.PostStationHolder;

/**
 * 主页图片adapter.
 */
public class MainImageAdapter extends BaseRecycleAdapter<MainImageEntity> {

  /**
   * These values must match the types set on the entities, since getItemViewType returns an
   * entity's type unchanged.
   */
  public static final int TYPE_MAP = 11;
  public static final int TYPE_POST = 10;

  public MainImageAdapter(Context context, int behaviorMode) {
    super(context, behaviorMode);
  }

  @Override
  public int getItemViewType(int position) {
    // header view type for modes 1 and 3
    if (position == 0
        && (BEHAVIOR_MODE == 1
        || BEHAVIOR_MODE == 3)) {
      return -1;
    }
    // footer view type for modes 2 and 3
    if ((position + 1) == getItemCount()
        && (BEHAVIOR_MODE == 2
        || BEHAVIOR_MODE == 3)) {
      return -2;
    }
    // A null entity maps to view type 0, which matches neither TYPE_MAP nor TYPE_POST.
    MainImageEntity itemEntity = getItem(position);
    if (itemEntity != null) {
      return itemEntity.getType();
    }
    return 0;
  }

  @Override
  protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    // The view type chooses both the layout and the holder class; onBindDefaultViewHolder casts
    // back to the same class.
    if (viewType == TYPE_MAP) {
      return new MapPointHolder(mInflater.inflate(R.layout.item_map_point, parent, false));
    }
    if (viewType == TYPE_POST) {
      return new PostStationHolder(mInflater.inflate(R.layout.item_post_station, parent, false));
    }
    return null;
  }

  @Override
  protected void onBindDefaultViewHolder(BaseViewHolder holder, final MainImageEntity item,
      int position) {
    // Branches on the entity's type rather than on the holder class, so an entity's type must
    // still equal the view type its holder was created for, or the cast fails.
    if (item.getType() == TYPE_MAP) {
      //设置绘制路线信息
      MapPointHolder mapHolder = (MapPointHolder) holder;
      RouteLineEntity routeLineEntity = item.getRouteLineEntity();
      mapHolder.titleTV.setText(routeLineEntity.getTitle());
      ImagePicker.getInstance()
          .getImageLoader()
          .displayImage((Activity) mContext, routeLineEntity.getImg(), mapHolder.mapPointIV);
    } else if (item.getType() == TYPE_POST) {
      //设置绘制服务站信息
      PostStationHolder postHolder = (PostStationHolder) holder;
      // Declared final so the navigation click handler below can read the station's coordinates.
      final PostStationEntity stationEntity = item.getPostStationEntity();
      postHolder.phoneTV.setText(stationEntity.getPhone());
      postHolder.titleTV.setText(stationEntity.getStore_name());
      ImagePicker.getInstance()
          .getImageLoader()
          .displayImage((Activity) mContext, stationEntity.getSmallImgSrc(), postHolder.postIV);

      // The number is read again from the item when clicked. The dialog shows it, and the call
      // activity only starts after confirmation and only when the number is non-empty.
      postHolder.phoneTV.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          final String phone = item.getPostStationEntity().getPhone();
          DialogHelper.getConfirmDialog(mContext, "是否拨打驿站电话" + phone,
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  if (phone != null && phone.length() > 0) {
                    UIHelper.showServicesCallActivity((Activity) mContext, phone);
                  }
                }
              }).show();
        }
      });

      postHolder.postNavIV.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Latitude and longitude are held as strings and go through StringUtils.parseDouble
          // before the LatLng is built.
          startAMapNavi(new LatLng(StringUtils.parseDouble(stationEntity.getLat()),
              StringUtils.parseDouble(stationEntity.getLng())));
        }
      });
    }
  }

  //驾车
  public void startAMapNavi(LatLng latLng) {
    // Sets the station as the target point with navi style 4, then asks AMap to open navigation
    // using the application context rather than mContext.
    NaviPara naviPara = new NaviPara();
    naviPara.setTargetPoint(latLng);
    naviPara.setNaviStyle(4);

    try {
      AMapUtils.openAMapNavi(naviPara, MyApplication.getContext());
    } catch (com.amap.api.maps.AMapException e) {
      // When opening navigation throws AMapException, it falls back to AMapUtils.getLatestAMapApp
      // and the error goes no further.
      AMapUtils.getLatestAMapApp(MyApplication.getContext());
    }
  }
}
