/*
 * Holds one visit record: the creator's name and channel, when and how the visit happened, the
 * visited customer with their location, and a list of attachment entries. It is a plain mutable
 * bean with no Parcelable or Serializable support and no logic beyond accessors. Every value is
 * stored exactly as set, and nothing keeps related fields consistent. Several coded fields come
 * paired with a Desc string, and place names come paired with ids; each half is set on its own.
 */
package com.galdevex.libs.entity;

import java.util.ArrayList;

public class VisitRecordStatEntity {

    /**
     * A boolean flag separate from the record data. It is false until setExpand is called, and no
     * other member reads it.
     */
    private boolean expand;
    private String createChannel;
    private String createChannelDesc;
    private String createName;
    private String mobilePhone;
    /**
     * Distinct from id below; the two are set independently, and nothing here requires them to
     * match.
     */
    private String visitId;
    private String visitDateTime;
    /**
     * Kept as a String and not derived from attachResBeans, so it can disagree with that list's
     * size unless the caller sets both.
     */
    private String numberOfAttachment;
    private String marketingChannel;
    private String custName;
    private String address;
    /**
     * City, county and province each have a name field and an id field, set independently; nothing
     * ties a name to its id.
     */
    private String city;
    private String cityId;
    private String county;
    private String countyId;
    /**
     * custEvaluate and custEvaluateDesc are stored separately, so setting one does not update the
     * other. The same holds for the channel, purpose and way-of-visiting pairs.
     */
    private String custEvaluate;
    private String custEvaluateDesc;
    private String custId;
    private String custKind;
    private String custType;
    private String id;
    /**
     * Coordinates are held as strings and never parsed here. A caller that needs numbers must
     * convert them and handle null or malformed text.
     */
    private String latitude;
    /**
     * Defaults to false, like expand, when its setter is never called.
     */
    private boolean lendCust;
    private String location;
    private String longitude;
    private String province;
    private String provinceId;
    private String visitPurpose;
    private String visitPurposeDesc;
    private String visitSituation;
    private String wayOfVisiting;
    private String wayOfVisitingDesc;
    /**
     * Declared as the concrete ArrayList type. The getter returns this same reference and the
     * setter stores the list passed in, so changes made through either are shared with the caller.
     */
    private ArrayList<ImageListDetailEntity> attachResBeans;

    public String getCreateChannel() {
        return createChannel;
    }

    public void setCreateChannel(String createChannel) {
        this.createChannel = createChannel;
    }

    public String getCreateChannelDesc() {
        return createChannelDesc;
    }

    public void setCreateChannelDesc(String createChannelDesc) {
        this.createChannelDesc = createChannelDesc;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Takes any string; no length or digit check happens on set.
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public ArrayList<ImageListDetailEntity> getAttachResBeans() {
        return attachResBeans;
    }

    public void setAttachResBeans(ArrayList<ImageListDetailEntity> attachResBeans) {
        this.attachResBeans = attachResBeans;
    }

    public String getVisitDateTime() {
        return visitDateTime;
    }

    /**
     * Stored as given, with no format imposed or checked, so ordering or parsing is left to the
     * caller.
     */
    public void setVisitDateTime(String visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public String getNumberOfAttachment() {
        return numberOfAttachment;
    }

    public void setNumberOfAttachment(String numberOfAttachment) {
        this.numberOfAttachment = numberOfAttachment;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getMarketingChannel() {
        return marketingChannel;
    }

    public void setMarketingChannel(String marketingChannel) {
        this.marketingChannel = marketingChannel;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCustEvaluate() {
        return custEvaluate;
    }

    public void setCustEvaluate(String custEvaluate) {
        this.custEvaluate = custEvaluate;
    }

    public String getCustEvaluateDesc() {
        return custEvaluateDesc;
    }

    public void setCustEvaluateDesc(String custEvaluateDesc) {
        this.custEvaluateDesc = custEvaluateDesc;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustKind() {
        return custKind;
    }

    public void setCustKind(String custKind) {
        this.custKind = custKind;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public boolean isLendCust() {
        return lendCust;
    }

    public void setLendCust(boolean lendCust) {
        this.lendCust = lendCust;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getVisitPurpose() {
        return visitPurpose;
    }

    public void setVisitPurpose(String visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    public String getVisitPurposeDesc() {
        return visitPurposeDesc;
    }

    public void setVisitPurposeDesc(String visitPurposeDesc) {
        this.visitPurposeDesc = visitPurposeDesc;
    }

    public String getVisitSituation() {
        return visitSituation;
    }

    public void setVisitSituation(String visitSituation) {
        this.visitSituation = visitSituation;
    }

    public String getWayOfVisiting() {
        return wayOfVisiting;
    }

    public void setWayOfVisiting(String wayOfVisiting) {
        this.wayOfVisiting = wayOfVisiting;
    }

    public String getWayOfVisitingDesc() {
        return wayOfVisitingDesc;
    }

    public void setWayOfVisitingDesc(String wayOfVisitingDesc) {
        this.wayOfVisitingDesc = wayOfVisitingDesc;
    }
}
