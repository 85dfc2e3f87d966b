/*
 * Models one banner entry that is either a wish or a gift museum item, told apart by itemType. The
 * wish fields and the gift fields sit side by side in one Serializable object, and nothing here
 * stops both groups from being set. On the gift side all ids, counts, prices and sizes are
 * Strings, so readers must parse them before doing math.
 */
package com.dorrono.common.entity;

import java.io.Serializable;

/**
 * 愿望礼物
 */
public class LiveWishBannerEntity implements Serializable {
    public static final int TYPE_WISH = 0; // 愿望item
    public static final int TYPE_GIFT_MUSEUM = 1;  // 礼物博物馆条目

    /**
     * Starts as TYPE_WISH, so an entry built without calling setItemType is treated as a wish. Set
     * TYPE_GIFT_MUSEUM for museum entries.
     */
    private int itemType = TYPE_WISH;  //条目类型

    //愿望
    private Long promiseTemplateId;
    /**
     * The wish fields are boxed, so each reads null until set. Unboxing one that is still null
     * throws NullPointerException.
     */
    private Integer promiseType;
    private String promiseText;
    private Long liveRecordId;

    private String giftId;//礼物的id
    private String giftName;//礼物的名称
    private String giftSmallImg;//礼物的图标
    /** The gift image's size, whose ratio sets the banner's height. */
    private String giftWidth;
    /**
     * Like giftWidth, this is held as text and parsed by the reader. For example, width "200" and
     * height "100" give a 2:1 ratio, and a width of "0" leaves the ratio undefined.
     */
    private String giftHeight;
    private String giftPrice;//礼物的钻石数量
    private String compelteGiftNum; //完成的礼物总数
    private String giftNum; //礼物数量


    public Long getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(Long liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftSmallImg() {
        return giftSmallImg;
    }

    public void setGiftSmallImg(String giftSmallImg) {
        this.giftSmallImg = giftSmallImg;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getCompelteGiftNum() {
        return compelteGiftNum;
    }

    public void setCompelteGiftNum(String compelteGiftNum) {
        this.compelteGiftNum = compelteGiftNum;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * Compare the result against TYPE_WISH or TYPE_GIFT_MUSEUM. Any other value passed to
     * setItemType is stored as is, with no check.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getPromiseType() {
        return promiseType;
    }

    public void setPromiseType(Integer promiseType) {
        this.promiseType = promiseType;
    }

    public Long getPromiseTemplateId() {
        return promiseTemplateId;
    }

    public void setPromiseTemplateId(Long promiseTemplateId) {
        this.promiseTemplateId = promiseTemplateId;
    }

    public String getPromiseText() {
        return promiseText;
    }

    public void setPromiseText(String promiseText) {
        this.promiseText = promiseText;
    }

    public String getGiftWidth() {
        return giftWidth;
    }

    public void setGiftWidth(String giftWidth) {
        this.giftWidth = giftWidth;
    }

    public String getGiftHeight() {
        return giftHeight;
    }

    public void setGiftHeight(String giftHeight) {
        this.giftHeight = giftHeight;
    }
}
