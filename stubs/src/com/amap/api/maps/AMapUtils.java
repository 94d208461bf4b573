/* Stand-in for AMap's map SDK (com.amap.api.maps): real great-circle distance; the AMap app hand-off reports it is not installed. */
package com.amap.api.maps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;

public class AMapUtils {
    private static final double EARTH_RADIUS = 6371000D;

    /** Haversine distance between two points, in metres. */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1D, Math.sqrt(h))));
    }

    /** The AMap app is not installed here, so the hand-off always fails. */
    public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
        throw new AMapException("未安装高德地图");
    }

    /** Sends the user to the app market page of the AMap app. */
    public static void getLatestAMapApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.autonavi.minimap"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app market either: nothing to open
        }
    }
}
