/*
 * Describes one recharge option and moves it between Android components through Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them: id, batchNo,
 * diamondNum, price, giveDiamondNum, platformType, icon, recommend. Both sides must change
 * together, since a Parcel has no field names and a mismatch silently shifts values.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

// 充值
public class RechargeEntity implements Parcelable {

    private String id;
    private String batchNo;
    private int diamondNum;
    private double price;
    private int giveDiamondNum;
    private String platformType;
    private String icon;
    /**
     * Transient and absent from both parcel methods, so an instance recreated from a Parcel has
     * skuIndex 0 until setSkuIndex is called again.
     */
    private transient int skuIndex;
    private int recommend;

    /**
     * This is the only declared constructor, so there is no no-argument constructor. Code outside
     * this package and its subclasses gets instances through CREATOR.
     */
    protected RechargeEntity(Parcel in) {
        id = in.readString();
        batchNo = in.readString();
        diamondNum = in.readInt();
        price = in.readDouble();
        giveDiamondNum = in.readInt();
        platformType = in.readString();
        icon = in.readString();
        recommend = in.readInt();
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<RechargeEntity> CREATOR = new Creator<RechargeEntity>() {
        @Override
        public RechargeEntity createFromParcel(Parcel in) {
            return new RechargeEntity(in);
        }

        @Override
        public RechargeEntity[] newArray(int size) {
            return new RechargeEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGiveDiamondNum() {
        return giveDiamondNum;
    }

    public void setGiveDiamondNum(int giveDiamondNum) {
        this.giveDiamondNum = giveDiamondNum;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getSkuIndex() {
        return skuIndex;
    }

    public void setSkuIndex(int skuIndex) {
        this.skuIndex = skuIndex;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(batchNo);
        dest.writeInt(diamondNum);
        dest.writeDouble(price);
        dest.writeInt(giveDiamondNum);
        dest.writeString(platformType);
        dest.writeString(icon);
        dest.writeInt(recommend);
    }
}
