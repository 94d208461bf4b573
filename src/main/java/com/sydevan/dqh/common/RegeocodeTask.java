/*
 * Turns a latitude/longitude pair into an address using the AMap `GeocodeSearch` service. `search`
 * starts an asynchronous reverse-geocode query. The result comes back to this object's
 * `onRegeocodeSearched`, which packs the formatted address and city code into a `PositionEntity`
 * for the registered `OnLocationGetListener`.
 */
package com.sydevan.dqh.common;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * @description 逆向地理编译操作类
 */
public class RegeocodeTask implements
    GeocodeSearch.OnGeocodeSearchListener {

  private OnLocationGetListener mOnLocationGetListener;
  private GeocodeSearch mGeocodeSearch;
  private final static float SEARCH_RADIUS = 50;//搜索半径


  public RegeocodeTask(Context context) {
    mGeocodeSearch = new GeocodeSearch(context);
    // Registering this object means every query started by `search` reports back to
    // `onRegeocodeSearched` below.
    mGeocodeSearch.setOnGeocodeSearchListener(this);
  }

  public void search(double latitude, double longitude) {
    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude),
        SEARCH_RADIUS, GeocodeSearch.AMAP);
    // The call returns immediately; the listener must be set before the answer arrives, or the
    // result is dropped.
    mGeocodeSearch.getFromLocationAsyn(query);
  }


  public void setOnLocationGetListener(
      OnLocationGetListener onLocationGetListener) {
    mOnLocationGetListener = onLocationGetListener;
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    // Only the success code leads to a callback. Any other code, a null result or a missing
    // listener yields no notification at all.
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      if (result != null && result.getRegeocodeAddress() != null
          && mOnLocationGetListener != null) {
        String address =  result.getRegeocodeAddress()
            .getFormatAddress();
        // The entity's city is filled with the city code, not a city name.
        String city = result.getRegeocodeAddress().getCityCode();
        PositionEntity entity=new PositionEntity();
        entity.setAddress(address);
        entity.setCity(city);
        mOnLocationGetListener.onRegecodeGet(entity);
      }
    }
  }

  /**
   * Forward geocoding is never started by this class, so this callback has nothing to handle.
   */
  @Override
  public void onGeocodeSearched(GeocodeResult result, int rCode) {

  }
}
