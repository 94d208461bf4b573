/*
 * Holds one item's signing and match states, time strings, counts, title, image, content, line and
 * user ids and integral, and passes it between Android components as a Parcelable. writeToParcel
 * emits twenty-two values in declaration order: three are ints (sign_status, match_status and
 * status) and the rest are strings. The Parcel constructor, reached through CREATOR, and
 * readFromParcel read the values back in the same order and with the same types. An extra, missing
 * or reordered step in any of the three shifts every later value.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GameItemEntity implements Parcelable {

    /**
     * sign_status, match_status and status are ints that default to 0. The class gives their
     * values no meaning and never checks a range.
     */
    private int sign_status;
    private int match_status;
    /**
     * Each time field is plain text; nothing here parses or compares them.
     */
    private String sign_start_time;
    private String sign_end_time;
    private String start_time;
    private String creat_time;
    /**
     * id and line_id are kept as strings, so this class never treats them as numbers.
     */
    private String id;
    private String line_id;
    /**
     * sign_start_time1, sign_end_time1, start_time1 and creat_time1 are separate from the fields
     * without the 1 suffix. No code here keeps a pair in step, so each field must be set on its
     * own.
     */
    private String sign_start_time1;
    private String sign_end_time1;
    /**
     * total_num, sign_num, award_num and integral are strings, so no arithmetic or non-negative
     * check happens in this class.
     */
    private String total_num;
    private String sign_num;
    private int status;
    private String title;
    private String img;
    private String content;
    private String start_time1;
    private String end_time;
    private String creat_time1;
    private String award_num;
    private String integral;
    private String user_id;

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public String getSign_start_time() {
        return sign_start_time;
    }

    public void setSign_start_time(String sign_start_time) {
        this.sign_start_time = sign_start_time;
    }

    public String getSign_end_time() {
        return sign_end_time;
    }

    public void setSign_end_time(String sign_end_time) {
        this.sign_end_time = sign_end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getSign_start_time1() {
        return sign_start_time1;
    }

    public void setSign_start_time1(String sign_start_time1) {
        this.sign_start_time1 = sign_start_time1;
    }

    public String getSign_end_time1() {
        return sign_end_time1;
    }

    public void setSign_end_time1(String sign_end_time1) {
        this.sign_end_time1 = sign_end_time1;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStart_time1() {
        return start_time1;
    }

    public void setStart_time1(String start_time1) {
        this.start_time1 = start_time1;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreat_time1() {
        return creat_time1;
    }

    public void setCreat_time1(String creat_time1) {
        this.creat_time1 = creat_time1;
    }

    public String getAward_num() {
        return award_num;
    }

    public void setAward_num(String award_num) {
        this.award_num = award_num;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints all twenty-two fields: ints bare, strings quoted, with a null string shown as 'null'.
     */
    @Override
    public String toString() {
        return "GameItemEntity{" +
                "sign_status=" + sign_status +
                ", match_status=" + match_status +
                ", sign_start_time='" + sign_start_time + '\'' +
                ", sign_end_time='" + sign_end_time + '\'' +
                ", start_time='" + start_time + '\'' +
                ", creat_time='" + creat_time + '\'' +
                ", id='" + id + '\'' +
                ", line_id='" + line_id + '\'' +
                ", sign_start_time1='" + sign_start_time1 + '\'' +
                ", sign_end_time1='" + sign_end_time1 + '\'' +
                ", total_num='" + total_num + '\'' +
                ", sign_num='" + sign_num + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", content='" + content + '\'' +
                ", start_time1='" + start_time1 + '\'' +
                ", end_time='" + end_time + '\'' +
                ", creat_time1='" + creat_time1 + '\'' +
                ", award_num='" + award_num + '\'' +
                ", integral='" + integral + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters as much as type. sign_status and match_status go first as ints, then ten
     * strings, then status as an int in thirteenth place, then nine strings. If the thirteenth
     * value were written as a string, the reader's readInt at that point would read from the wrong
     * place and misread every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sign_status);
        dest.writeInt(this.match_status);
        dest.writeString(this.sign_start_time);
        dest.writeString(this.sign_end_time);
        dest.writeString(this.start_time);
        dest.writeString(this.creat_time);
        dest.writeString(this.id);
        dest.writeString(this.line_id);
        dest.writeString(this.sign_start_time1);
        dest.writeString(this.sign_end_time1);
        dest.writeString(this.total_num);
        dest.writeString(this.sign_num);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.content);
        dest.writeString(this.start_time1);
        dest.writeString(this.end_time);
        dest.writeString(this.creat_time1);
        dest.writeString(this.award_num);
        dest.writeString(this.integral);
        dest.writeString(this.user_id);
    }

    /**
     * Refills an existing instance with exactly the reads of the Parcel constructor. The parcel
     * must be positioned where this item's writeToParcel output begins.
     */
    public void readFromParcel(Parcel source) {
        this.sign_status = source.readInt();
        this.match_status = source.readInt();
        this.sign_start_time = source.readString();
        this.sign_end_time = source.readString();
        this.start_time = source.readString();
        this.creat_time = source.readString();
        this.id = source.readString();
        this.line_id = source.readString();
        this.sign_start_time1 = source.readString();
        this.sign_end_time1 = source.readString();
        this.total_num = source.readString();
        this.sign_num = source.readString();
        // status must be read with readInt because it was written with writeInt as the thirteenth
        // value.
        this.status = source.readInt();
        this.title = source.readString();
        this.img = source.readString();
        this.content = source.readString();
        this.start_time1 = source.readString();
        this.end_time = source.readString();
        this.creat_time1 = source.readString();
        this.award_num = source.readString();
        this.integral = source.readString();
        this.user_id = source.readString();
    }

    /**
     * Leaves the strings null and the three ints at 0 until setters run.
     */
    public GameItemEntity() {
    }

    /**
     * Protected, so CREATOR, this package and subclasses can build instances from a parcel. It
     * must match readFromParcel and writeToParcel step for step.
     */
    protected GameItemEntity(Parcel in) {
        this.sign_status = in.readInt();
        this.match_status = in.readInt();
        this.sign_start_time = in.readString();
        this.sign_end_time = in.readString();
        this.start_time = in.readString();
        this.creat_time = in.readString();
        this.id = in.readString();
        this.line_id = in.readString();
        this.sign_start_time1 = in.readString();
        this.sign_end_time1 = in.readString();
        this.total_num = in.readString();
        this.sign_num = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.img = in.readString();
        this.content = in.readString();
        this.start_time1 = in.readString();
        this.end_time = in.readString();
        this.creat_time1 = in.readString();
        this.award_num = in.readString();
        this.integral = in.readString();
        this.user_id = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when it rebuilds a GameItemEntity or an
     * array of them. newArray only allocates an array of nulls.
     */
    public static final Creator<GameItemEntity> CREATOR = new Creator<GameItemEntity>() {
        @Override
        public GameItemEntity createFromParcel(Parcel source) {
            return new GameItemEntity(source);
        }

        @Override
        public GameItemEntity[] newArray(int size) {
            return new GameItemEntity[size];
        }
    };
}
