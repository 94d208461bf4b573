/* Stand-in for AMap's search SDK (com.amap.api.services): the address a reverse geocode finds. */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String mFormatAddress;
    private final String mCityCode;

    public RegeocodeAddress(String formatAddress, String cityCode) {
        mFormatAddress = formatAddress;
        mCityCode = cityCode;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public String getCityCode() {
        return mCityCode;
    }
}
