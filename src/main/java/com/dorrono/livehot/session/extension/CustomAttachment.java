package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message attachments. A numbered kind travels as
 * {"type":n,"data":{...}}; a kind named by attachType travels as one flat object that carries its
 * attachType, the form CustomAttachParser routes by name.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;
    public String attachType;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    protected CustomAttachment(String attachType) {
        this.attachType = attachType;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        if (type == 0 && attachType != null) {
            JSONObject data = packData();
            data.put("attachType", attachType);
            return data.toJSONString();
        }
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    public String getAttachType() {
        return attachType;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
