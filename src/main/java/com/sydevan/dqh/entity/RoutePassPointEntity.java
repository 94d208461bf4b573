/*
 * Holds one route pass-through point as string fields plus one boolean, isEnable, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor, which CREATOR calls, and readFromParcel read them back in that
 * same order. The three must change together, or every field after the first mismatch is read into
 * the wrong slot.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路线途径点实体类
 */
public class RoutePassPointEntity implements Parcelable {

    /**
     * Every value, including coordinates, radius, integral and altitude, is stored as a String, so
     * callers parse numbers themselves; a null field survives a parcel round trip because
     * writeString and readString carry null.
     */
    private String id;
    private String lng;
    private String lat;
    private String name;
    private String mark;
    private String lngGaode;
    private String latGaode;
    /**
     * Exposed as isEnable() and setEnable(); defaults to false on a new instance.
     */
    private boolean isEnable;
    private String type;
    private String radius;
    private String integral;
    private String altitude;
    private String is_punch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getLngGaode() {
        return lngGaode;
    }

    public void setLngGaode(String lngGaode) {
        this.lngGaode = lngGaode;
    }

    public String getLatGaode() {
        return latGaode;
    }

    public void setLatGaode(String latGaode) {
        this.latGaode = latGaode;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getIs_punch() {
        return is_punch;
    }

    public void setIs_punch(String is_punch) {
        this.is_punch = is_punch;
    }

    @Override
    public String toString() {
        // String fields are printed in quotes and isEnable without them; a null field prints as
        // 'null'.
        return "RoutePassPointEntity{" +
                "id='" + id + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", name='" + name + '\'' +
                ", mark='" + mark + '\'' +
                ", lngGaode='" + lngGaode + '\'' +
                ", latGaode='" + latGaode + '\'' +
                ", isEnable=" + isEnable +
                ", type='" + type + '\'' +
                ", radius='" + radius + '\'' +
                ", integral='" + integral + '\'' +
                ", altitude='" + altitude + '\'' +
                ", is_punch='" + is_punch + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format: id, lng, lat, name, mark, lngGaode, latGaode,
        // isEnable, type, radius, integral, altitude, is_punch.
        dest.writeString(this.id);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.name);
        dest.writeString(this.mark);
        dest.writeString(this.lngGaode);
        dest.writeString(this.latGaode);
        // Parcel has no boolean write here, so true goes out as byte 1 and false as 0; the readers
        // treat any non-zero byte as true.
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.radius);
        dest.writeString(this.integral);
        dest.writeString(this.altitude);
        dest.writeString(this.is_punch);
    }

    /**
     * Overwrites this existing instance in place rather than creating a new one; CREATOR does not
     * call it, but it must follow the same field order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.lng = source.readString();
        this.lat = source.readString();
        this.name = source.readString();
        this.mark = source.readString();
        this.lngGaode = source.readString();
        this.latGaode = source.readString();
        this.isEnable = source.readByte() != 0;
        this.type = source.readString();
        this.radius = source.readString();
        this.integral = source.readString();
        this.altitude = source.readString();
        this.is_punch = source.readString();
    }

    /**
     * Leaves every string null and isEnable false until the setters run.
     */
    public RoutePassPointEntity() {
    }

    /**
     * Used by CREATOR to rebuild an instance; it reads one value per field in writeToParcel's
     * order.
     */
    protected RoutePassPointEntity(Parcel in) {
        this.id = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        this.name = in.readString();
        this.mark = in.readString();
        this.lngGaode = in.readString();
        this.latGaode = in.readString();
        this.isEnable = in.readByte() != 0;
        this.type = in.readString();
        this.radius = in.readString();
        this.integral = in.readString();
        this.altitude = in.readString();
        this.is_punch = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel instances; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<RoutePassPointEntity> CREATOR = new Parcelable.Creator<RoutePassPointEntity>() {
        @Override
        public RoutePassPointEntity createFromParcel(Parcel source) {
            return new RoutePassPointEntity(source);
        }

        @Override
        public RoutePassPointEntity[] newArray(int size) {
            return new RoutePassPointEntity[size];
        }
    };
}
