/*
 * Holds one player record as plain text fields, with a getter and setter for each and a toString
 * that prints every field. Every value is kept as a String, including ones that look numeric such
 * as mileage, weight, Amount, deposit, integral, lng and lat, so callers must parse and check
 * them. A field that was never set stays null. No method validates, converts or links one field to
 * another, so the object only carries values between whatever fills it and whatever reads it.
 */
package com.sydevan.dqh.entity;

public class GamePlayerEntity {
    private String id;
    /**
     * CreateTime, Contacts, Mobile, Password, Fleetid, Sex and Amount start with a capital letter
     * while their setter parameters start lower-case, and that difference is what lets those
     * setters assign without this.
     */
    private String CreateTime;
    private String usercode;
    private String user_name;
    private String Contacts;
    private String Mobile;
    private String Password;
    private String IDcard;
    private String img;
    private String sign;
    private String cardimg;
    private String denglukey;
    /**
     * Numeric-looking fields such as mileage and weight are text; Double.parseDouble("12.5") gives
     * 12.5, but a null field makes it throw NullPointerException, so check for null before
     * parsing.
     */
    private String mileage;
    private String weight;
    private String Fleetid;
    private String dltype;
    private String Sex;
    private String Amount;
    /**
     * type and dltype are separate free-form strings; nothing here checks or relates their values,
     * so compare them with equals rather than ==.
     */
    private String type;
    private String deposit;
    private String depositKey;
    private String integral;
    private String pinyin;
    private String weixinkey;
    private String publicKey;
    private String privateKey;
    private String FQrCode;
    private String walkMileage;
    private String permissions;
    private String match_integral;//参赛分数
    /**
     * Coordinates are text too; parse lng and lat separately, and treat either one being null as
     * no position set.
     */
    private String lng;
    private String lat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        // The parameter differs from the field only in case, so the bare name on the left is the
        // field; if the field were renamed to createTime, this line would assign the parameter to
        // itself and leave the field null.
        CreateTime = createTime;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getIDcard() {
        return IDcard;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required; without it the
     * assignment would only change the local parameter.
     */
    public void setIDcard(String IDcard) {
        this.IDcard = IDcard;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCardimg() {
        return cardimg;
    }

    public void setCardimg(String cardimg) {
        this.cardimg = cardimg;
    }

    public String getDenglukey() {
        return denglukey;
    }

    public void setDenglukey(String denglukey) {
        this.denglukey = denglukey;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFleetid() {
        return Fleetid;
    }

    public void setFleetid(String fleetid) {
        Fleetid = fleetid;
    }

    public String getDltype() {
        return dltype;
    }

    public void setDltype(String dltype) {
        this.dltype = dltype;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        // Same case-only split as setCreateTime: Sex is the field and sex is the parameter.
        Sex = sex;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDepositKey() {
        return depositKey;
    }

    public void setDepositKey(String depositKey) {
        this.depositKey = depositKey;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getWeixinkey() {
        return weixinkey;
    }

    public void setWeixinkey(String weixinkey) {
        this.weixinkey = weixinkey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getFQrCode() {
        return FQrCode;
    }

    /**
     * Field and parameter share the exact name FQrCode, so this. is needed here, unlike in
     * setFleetid.
     */
    public void setFQrCode(String FQrCode) {
        this.FQrCode = FQrCode;
    }

    public String getWalkMileage() {
        return walkMileage;
    }

    public void setWalkMileage(String walkMileage) {
        this.walkMileage = walkMileage;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public String getMatch_integral() {
        return match_integral;
    }

    public void setMatch_integral(String match_integral) {
        this.match_integral = match_integral;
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

    /**
     * Concatenates every field in declaration order as name='value', and a null field prints as
     * 'null'; for example, with only id set to "7" the result starts GamePlayerEntity{id='7',
     * CreateTime='null', usercode='null'. A new field shows up here only if it is added to this
     * chain.
     */
    @Override
    public String toString() {
        return "GamePlayerEntity{" +
                "id='" + id + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", usercode='" + usercode + '\'' +
                ", user_name='" + user_name + '\'' +
                ", Contacts='" + Contacts + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Password='" + Password + '\'' +
                ", IDcard='" + IDcard + '\'' +
                ", img='" + img + '\'' +
                ", sign='" + sign + '\'' +
                ", cardimg='" + cardimg + '\'' +
                ", denglukey='" + denglukey + '\'' +
                ", mileage='" + mileage + '\'' +
                ", weight='" + weight + '\'' +
                ", Fleetid='" + Fleetid + '\'' +
                ", dltype='" + dltype + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Amount='" + Amount + '\'' +
                ", type='" + type + '\'' +
                ", deposit='" + deposit + '\'' +
                ", depositKey='" + depositKey + '\'' +
                ", integral='" + integral + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", weixinkey='" + weixinkey + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", privateKey='" + privateKey + '\'' +
                ", FQrCode='" + FQrCode + '\'' +
                ", walkMileage='" + walkMileage + '\'' +
                ", permissions='" + permissions + '\'' +
                ", match_integral='" + match_integral + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                '}';
    }
}
