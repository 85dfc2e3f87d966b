package com.dorrono.library.entity;

/**
 * A gift of the catalogue as the gift panels show it; giftTypeV2 5 is a sticker. Copies are made
 * with clone, so a panel's selection and count do not reach the cached list.
 */
public class GiftEntity implements Cloneable {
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
        return (GiftEntity) super.clone();
    }
}
