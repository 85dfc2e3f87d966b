/*
 * Mutable gift bean whose eight fields are written to a Parcel and read back in one fixed order.
 * clone gives a shallow field copy, so selection and count changes stay on the copy. CREATOR
 * rebuilds an instance through the protected Parcel constructor.
 */
package com.dorrono.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift of the catalogue as the gift panels show it; giftTypeV2 5 is a sticker. Copies are made
 * with clone, so a panel's selection and count do not reach the cached list. It travels in a
 * dialog's arguments as a Parcelable.
 */
public class GiftEntity implements Cloneable, Parcelable {
    private String id;
    private String name;
    private int giftPrice;
    private String giftImg;
    private String giftSmallImg;
    private int giftNum;
    private int giftTypeV2;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftSmallImg() {
        return giftSmallImg;
    }

    public void setGiftSmallImg(String giftSmallImg) {
        this.giftSmallImg = giftSmallImg;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getGiftTypeV2() {
        return giftTypeV2;
    }

    public void setGiftTypeV2(int giftTypeV2) {
        this.giftTypeV2 = giftTypeV2;
    }

    /**
     * Reads the same field as isSelected, so callers may use either name.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public GiftEntity clone() throws CloneNotSupportedException {
        // Object.clone copies each field. The ints and the boolean become independent, and the
        // Strings are shared, which is harmless because they cannot change. Implementing Cloneable
        // is what keeps super.clone from throwing.
        return (GiftEntity) super.clone();
    }

    public GiftEntity() {
    }

    /**
     * Reads must follow writeToParcel exactly: id, name, giftPrice, giftImg, giftSmallImg,
     * giftNum, giftTypeV2, selected. Swapping two reads would misalign every field after them.
     */
    protected GiftEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        giftPrice = in.readInt();
        giftImg = in.readString();
        giftSmallImg = in.readString();
        giftNum = in.readInt();
        giftTypeV2 = in.readInt();
        // The boolean travels as an int. The writer sends 1 or 0, and any nonzero value reads back
        // as true.
        selected = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(giftPrice);
        dest.writeString(giftImg);
        dest.writeString(giftSmallImg);
        dest.writeInt(giftNum);
        dest.writeInt(giftTypeV2);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild GiftEntity objects from a
     * Parcel.
     */
    public static final Creator<GiftEntity> CREATOR = new Creator<GiftEntity>() {
        @Override
        public GiftEntity createFromParcel(Parcel in) {
            return new GiftEntity(in);
        }

        @Override
        public GiftEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller then fills.
            return new GiftEntity[size];
        }
    };
}
