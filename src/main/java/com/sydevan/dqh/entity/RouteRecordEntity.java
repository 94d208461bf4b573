/*
 * Builds up one tracked trip from AMap location fixes and turns its totals into two-decimal
 * strings for display. addPoint grows the point list, the distance and the top speed. Duration and
 * message are set from outside. Average speed reads 0.00 until setDuration gives a positive value.
 */
package com.sydevan.dqh.entity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 正在进行的一次骑行/步行记录：轨迹点、里程(km)、开始时间(ms)、用时(s)、最高时速(km/h)、结束时填写的备注。
 * 卡路里按 体重(kg，取 "user_weight"，未填时 60) × 里程(km) × 1.036 计算，减排按每公里 0.2kg 计算。
 */
public class RouteRecordEntity {
    private List<LatLng> points = new ArrayList<>();
    private Double mileage = 0D;
    private long beginTime;
    private long duration;
    private double maxSpeed;
    private String message;

    /**
     * 加入一个定位点，里程累加与上一点的直线距离
     */
    public void addPoint(AMapLocation location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (!points.isEmpty()) {
            // Line distance comes back in metres, so 250 m between two fixes adds 0.25 km. The
            // first fix adds nothing because there is no earlier point.
            mileage += AMapUtils.calculateLineDistance(points.get(points.size() - 1), latLng) / 1000D;
        }
        points.add(latLng);
        // Location speed is in m/s, so 5 m/s becomes 18 km/h; maxSpeed keeps the largest value
        // seen.
        maxSpeed = Math.max(maxSpeed, location.getSpeed() * 3.6D);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMaxSpeed() {
        return format(maxSpeed);
    }

    /**
     * 平均时速 km/h
     */
    public String getAvarageSpeed() {
        // Example: 3 km over 900 s gives 3 × 3600 / 900 = 12.00. A zero duration returns 0.00
        // instead of dividing by zero.
        return format(duration > 0 ? mileage * 3600D / duration : 0D);
    }

    public String getKaluli() {
        double weight = StringUtils.parseDouble(AppPreferences.getString("user_weight"));
        // Example: weight 70 and 10 km give 70 × 10 × 1.036 = 725.20. A stored weight that does
        // not come out above 0 uses 60 instead.
        return format((weight > 0 ? weight : 60D) * mileage * 1.036D);
    }

    /**
     * 减排 kg
     */
    public String getCarbonER() {
        // Example: 10 km gives 2.00.
        return format(mileage * 0.2D);
    }

    private static String format(double value) {
        // Locale.US keeps a dot as the decimal mark whatever the device language, so 2.5 prints as
        // 2.50.
        return String.format(Locale.US, "%.2f", value);
    }
}
