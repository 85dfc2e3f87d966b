/*
 * Holds one bill record, with gift, nickname, icon, amounts, two timestamps and ids, and can be
 * passed between Android components as a Parcelable. writeToParcel flattens the twelve fields in a
 * fixed order, and CREATOR rebuilds an object through the Parcel constructor, which reads them
 * back in that same order. The rest is plain accessors and a debug string. Amounts such as price
 * and chargeNum are kept as strings; only giftNum, useTime and createTime are numeric.
 */
package com.dorrono.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BillEntity implements Parcelable {

    private String giftId;
    private int giftNum;
    private String nickname;
    private String icon;
    private long useTime;
    private String price;
    private String chargeNum;
    private String payType;
    private String totalNum;
    private long createTime;
    private String billId;
    private String type;

    /**
     * This is the only constructor. Reads must mirror writeToParcel field for field and type for
     * type, because a Parcel carries no field names. For example, swapping the nickname and icon
     * reads would silently exchange those values, and reading giftNum with readLong would shift
     * every later field.
     */
    protected BillEntity(Parcel in) {
        giftId = in.readString();
        giftNum = in.readInt();
        nickname = in.readString();
        icon = in.readString();
        useTime = in.readLong();
        price = in.readString();
        chargeNum = in.readString();
        payType = in.readString();
        totalNum = in.readString();
        createTime = in.readLong();
        billId = in.readString();
        type = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<BillEntity> CREATOR = new Creator<BillEntity>() {
        @Override
        public BillEntity createFromParcel(Parcel in) {
            return new BillEntity(in);
        }

        @Override
        public BillEntity[] newArray(int size) {
            return new BillEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout. Any new field must be written here and read in the
        // constructor at the same position.
        parcel.writeString(giftId);
        parcel.writeInt(giftNum);
        parcel.writeString(nickname);
        parcel.writeString(icon);
        parcel.writeLong(useTime);
        parcel.writeString(price);
        parcel.writeString(chargeNum);
        parcel.writeString(payType);
        parcel.writeString(totalNum);
        parcel.writeLong(createTime);
        parcel.writeString(billId);
        parcel.writeString(type);
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChargeNum() {
        return chargeNum;
    }

    public void setChargeNum(String chargeNum) {
        this.chargeNum = chargeNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // giftId and giftNum are printed bare, while the other fields, the longs included, are
        // wrapped in single quotes, e.g. giftNum=2, useTime='1500'.
        return "BillEntity{" +
                "giftId=" + giftId +
                ", giftNum=" + giftNum +
                ", nickname='" + nickname + '\'' +
                ", icon='" + icon + '\'' +
                ", useTime='" + useTime + '\'' +
                ", price='" + price + '\'' +
                ", chargeNum='" + chargeNum + '\'' +
                ", payType='" + payType + '\'' +
                ", totalNum='" + totalNum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", billId='" + billId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
