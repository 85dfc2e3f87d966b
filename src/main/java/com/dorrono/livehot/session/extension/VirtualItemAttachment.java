/*
 * Payload for item grant and item expiry notices, holding the time added, the item name and an int
 * item type that VirtualItemTypeUtil.getTypeName can turn into a label. The parser picks this
 * class by attachType, and Gson fills its fields. parseData and packData map three same-name keys
 * of a data object.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

public class VirtualItemAttachment extends CustomAttachment {

    private long addTime;
    private String itemName;
    private int itemType;

    public VirtualItemAttachment() {
        super("SEND_GIFT");
    }

    //Attachment的解析
    @Override
    protected void parseData(JSONObject data) {
        // addTime and itemType are read as boxed values, so a missing key throws on unboxing,
        // while a missing itemName only becomes null.
        addTime = data.getLong("addTime");
        itemName = data.getString("itemName");
        itemType = data.getInteger("itemType");
    }

    //发送时的JSON拼接
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("addTime", addTime);
        data.put("itemName", itemName);
        data.put("itemType", itemType);
        return data;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
