/*
 * Gift payload in the attachType format, tagged "SEND_GIFT", which the parser fills through Gson
 * from the top-level JSON. It holds a gift id, icon, small image and count. parseData and packData
 * map the same four keys of a data object, so each reverses the other.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

public class NewGiftAttachment extends CustomAttachment {

    //礼物Id
    private String giftId;

    //礼物图标
    private String giftIcon;

    //礼物小图
    private String smallImg;

    //礼物数量
    private int giftNum;


    public NewGiftAttachment() {
        super("SEND_GIFT");
    }

    //Attachment的解析
    @Override
    protected void parseData(JSONObject data) {
        giftId = data.getString("giftId");
        giftIcon = data.getString("giftIcon");
        smallImg = data.getString("smallImg");
        // A missing "giftNum" gives a null Integer, which throws when unboxed into the int field.
        giftNum = data.getInteger("giftNum");
    }

    //发送时的JSON拼接
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftId", giftId);
        data.put("giftIcon", giftIcon);
        data.put("smallImg", smallImg);
        data.put("giftNum", giftNum);
        return data;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }
}
