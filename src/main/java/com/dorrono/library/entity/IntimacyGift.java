/*
 * Plain holder for an id, a price and a small image URL string, each read back exactly as set.
 */
package com.dorrono.library.entity;

/**
 * The gift suggested for raising intimacy to the next level.
 */
public class IntimacyGift {
    private long id;
    /**
     * The price is kept as a String, not a number, so it has to be parsed before any arithmetic or
     * comparison.
     */
    private String giftPrice;
    private String giftSmallImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftSmallImg() {
        return giftSmallImg;
    }

    public void setGiftSmallImg(String giftSmallImg) {
        this.giftSmallImg = giftSmallImg;
    }
}
