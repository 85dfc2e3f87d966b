/*
 * Gift message payload that GiftAction builds and the parser picks for the numeric Gift type. It
 * holds gift id, name, image and count. packData writes exactly the keys that parseData reads, so
 * a packed attachment parses back to the same four fields.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

public class GiftAttachment extends CustomAttachment {

    private String giftId;
    private String giftName;
    private String giftImg;
    private int giftNum;


    public GiftAttachment() {
        super(CustomAttachmentType.Gift);
    }

    //Attachment的解析
    @Override
    protected void parseData(JSONObject data) {
        giftId = data.getString("giftId");
        giftName = data.getString("giftName");
        giftImg = data.getString("giftImg");
        // getInteger returns a boxed value, so a missing "giftNum" makes unboxing into the int
        // field throw NullPointerException.
        giftNum = data.getInteger("giftNum");
    }

    //发送时的JSON拼接
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftId", giftId);
        data.put("giftName", giftName);
        data.put("giftImg", giftImg);
        data.put("giftNum", giftNum);
        return data;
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

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
