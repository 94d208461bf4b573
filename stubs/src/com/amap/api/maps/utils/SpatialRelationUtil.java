/* Stand-in for AMap's map SDK (com.amap.api.maps.utils): finds the nearest point on a polyline for real. */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /**
     * The point of the line nearest {@code point}: first = index of the segment's start point,
     * second = the foot of the perpendicular on that segment (or its nearer end). Works on a local
     * flat projection around {@code point}, which is exact enough for route lengths.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double cos = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = (a.longitude - point.longitude) * cos;
            double ay = a.latitude - point.latitude;
            double dx = (b.longitude - a.longitude) * cos;
            double dy = b.latitude - a.latitude;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared));
            double fx = ax + t * dx;
            double fy = ay + t * dy;
            double distance = fx * fx + fy * fy;
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
