/*
 * Carries one route segment between a start id and an end id, with its lnglatGaode string,
 * distance, line id, time and a string-keyed map of LatLng points, and passes it between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, storing the map
 * as an entry count followed by key/value pairs. The Parcel constructor, used by CREATOR, and
 * readFromParcel read the fields back in that same order. A field that is added or moved must
 * change in all three places at once.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class CustomRouteLineEntity implements Parcelable {

    private String startId;
    private String endId;
    private String lnglatGaode;
    private String distance;
    private String lineId;
    /**
     * The only field that is not a String. It is parcelled as its size and then each key with its
     * LatLng, and reading always builds a new HashMap, so the written map's entry order is not
     * kept.
     */
    private Map<String, LatLng> latLngMap;
    private String time;

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public String getLnglatGaode() {
        return lnglatGaode;
    }

    public void setLnglatGaode(String lnglatGaode) {
        this.lnglatGaode = lnglatGaode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public Map<String, LatLng> getLatLngMap() {
        return latLngMap;
    }

    public void setLatLngMap(Map<String, LatLng> latLngMap) {
        this.latLngMap = latLngMap;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CustomRouteLineEntity{" +
                "startId='" + startId + '\'' +
                ", endId='" + endId + '\'' +
                ", lnglatGaode='" + lnglatGaode + '\'' +
                ", distance='" + distance + '\'' +
                ", lineId='" + lineId + '\'' +
                ", latLngMap=" + latLngMap +
                ", time='" + time + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * latLngMap must be non-null here, because its size is taken without a check. A map of two
     * entries writes, after the five strings, the int 2, then key, LatLng, key, LatLng, and
     * finally time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startId);
        dest.writeString(this.endId);
        dest.writeString(this.lnglatGaode);
        dest.writeString(this.distance);
        dest.writeString(this.lineId);
        dest.writeInt(this.latLngMap.size());
        for (Map.Entry<String, LatLng> entry : this.latLngMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeString(this.time);
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor. The parcel must
     * be positioned where writeToParcel's output begins, or every later read is shifted.
     */
    public void readFromParcel(Parcel source) {
        this.startId = source.readString();
        this.endId = source.readString();
        this.lnglatGaode = source.readString();
        this.distance = source.readString();
        this.lineId = source.readString();
        int latLngMapSize = source.readInt();
        // The count that was read sizes the new map and bounds the loop. If two keys read are
        // equal, the later put replaces the earlier value.
        this.latLngMap = new HashMap<String, LatLng>(latLngMapSize);
        for (int i = 0; i < latLngMapSize; i++) {
            String key = source.readString();
            // LatLng's class loader is passed so readParcelable can locate the LatLng type.
            LatLng value = source.readParcelable(LatLng.class.getClassLoader());
            this.latLngMap.put(key, value);
        }
        this.time = source.readString();
    }

    public CustomRouteLineEntity() {
    }

    protected CustomRouteLineEntity(Parcel in) {
        this.startId = in.readString();
        this.endId = in.readString();
        this.lnglatGaode = in.readString();
        this.distance = in.readString();
        this.lineId = in.readString();
        int latLngMapSize = in.readInt();
        this.latLngMap = new HashMap<String, LatLng>(latLngMapSize);
        for (int i = 0; i < latLngMapSize; i++) {
            String key = in.readString();
            LatLng value = in.readParcelable(LatLng.class.getClassLoader());
            this.latLngMap.put(key, value);
        }
        this.time = in.readString();
    }

    public static final Creator<CustomRouteLineEntity> CREATOR = new Creator<CustomRouteLineEntity>() {
        @Override
        public CustomRouteLineEntity createFromParcel(Parcel source) {
            return new CustomRouteLineEntity(source);
        }

        @Override
        public CustomRouteLineEntity[] newArray(int size) {
            return new CustomRouteLineEntity[size];
        }
    };
}
