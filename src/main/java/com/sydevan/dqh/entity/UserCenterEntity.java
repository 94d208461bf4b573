/*
 * Bundles a text label, a drawable resource id and a SimpleBackPage value, and makes them
 * parcelable. The page is stored in a parcel as its enum ordinal, with -1 marking null, and is
 * read back by indexing SimpleBackPage.values(). writeToParcel, the Parcel constructor and
 * readFromParcel must keep the same order: name, imgRes, then page.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import com.sydevan.dqh.common.SimpleBackPage;

public class UserCenterEntity implements Parcelable {
    private String name;
    private int imgRes;
    private SimpleBackPage page;

    public UserCenterEntity() {
    }

    public UserCenterEntity(String name, @DrawableRes int imgRes, SimpleBackPage page) {
        this.name = name;
        this.imgRes = imgRes;
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(@DrawableRes int imgRes) {
        this.imgRes = imgRes;
    }

    public SimpleBackPage getPage() {
        return page;
    }

    public void setPage(SimpleBackPage page) {
        this.page = page;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.imgRes);
        // Example: a page with ordinal 3 is written as 3 and restored as values()[3]. Because only
        // the position is stored, reordering or inserting SimpleBackPage constants makes an
        // already-written parcel restore a different page.
        dest.writeInt(this.page == null ? -1 : this.page.ordinal());
    }

    /**
     * Refills this instance in place from a parcel; CREATOR uses the constructor below instead.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.imgRes = source.readInt();
        int tmpPage = source.readInt();
        this.page = tmpPage == -1 ? null : SimpleBackPage.values()[tmpPage];
    }

    /**
     * Called by CREATOR; -1 maps back to a null page.
     */
    protected UserCenterEntity(Parcel in) {
        this.name = in.readString();
        this.imgRes = in.readInt();
        int tmpPage = in.readInt();
        this.page = tmpPage == -1 ? null : SimpleBackPage.values()[tmpPage];
    }

    /**
     * Required public static creator that Android uses to unparcel this type.
     */
    public static final Parcelable.Creator<UserCenterEntity> CREATOR = new Parcelable.Creator<UserCenterEntity>() {
        @Override
        public UserCenterEntity createFromParcel(Parcel source) {
            return new UserCenterEntity(source);
        }

        @Override
        public UserCenterEntity[] newArray(int size) {
            return new UserCenterEntity[size];
        }
    };
}
