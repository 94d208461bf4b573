/*
 * Removes each marker in a list from the map, then empties the list so it can be refilled; a null
 * list is ignored and null entries are skipped.
 */
package com.sydevan.dqh.utils;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 地图标记工具
 */
public class MarkerUtils {

    /**
     * 从地图上移除全部标记并清空列表
     */
    public static void removeMarkers(List<Marker> markers) {
        if (markers == null) {
            return;
        }
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
            }
        }
        markers.clear();
    }
}
