/*
 * Turns a message's raw attachment JSON into a CustomAttachment subclass. parse first reads a
 * numeric "type" and a "data" object, picks a class for three known types and fills it through
 * fromJson; any exception there is printed and swallowed. If that yields nothing, the whole JSON
 * is read again with Gson, and a string "attachType" picks one of the newer classes, which Gson
 * fills straight from the top-level fields. packData builds JSON in the first format.
 */
package com.dorrono.livehot.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorrono.library.utils.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.Map;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            LogUtils.d("充值成功-"+json);
            JSONObject object = JSON.parseObject(json);
            // If "type" is missing, unboxing the null Integer throws, the catch below absorbs it,
            // and parsing moves on to the attachType path.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Gift:
                    attachment = new GiftAttachment();
                    break;
                case CustomAttachmentType.INVITE_JOIN_PARTY_ROOM:
                    attachment = new InviteJoinPartyRoomAttachment();
                    break;
                case CustomAttachmentType.AGENT_RECHARGE_NOTIFY:
                    attachment = new AgentRechargeNotifyAttachment();
                    break;
            }
            // An unknown type leaves attachment null, which sends the JSON on to the second
            // format.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: {"attachType":"INTIMACY_TIPS",...} has no "type", so the first pass yields null
        // and this branch builds an IntimacyTipsAttachment.
        if (attachment == null) {
            Gson gson = new Gson();
            Map map = gson.fromJson(json, Map.class);
            if (map != null) {
                String attachType = (String) map.get("attachType");
                if (TextUtils.equals(attachType, "SEND_GIFT")) {
                    attachment = gson.fromJson(json, NewGiftAttachment.class);
                } else if (TextUtils.equals(attachType, "MISSED_CALLS_RECORD")) {
                    attachment = gson.fromJson(json, MyNetCallAttachment.class);
                } else if (TextUtils.equals(attachType, "INTIMACY_TIPS")) {
                    attachment = gson.fromJson(json, IntimacyTipsAttachment.class);
                } else if (TextUtils.equals(attachType, "ITEM_GET_NOTICE")) {
                    // Item grant and item expiry notices both map to VirtualItemAttachment.
                    attachment = gson.fromJson(json, VirtualItemAttachment.class);
                } else if (TextUtils.equals(attachType, "ITEM_EXPIRED_NOTICE")) {
                    attachment = gson.fromJson(json, VirtualItemAttachment.class);
                } else if (TextUtils.equals(attachType, "CP_RANK_REWARD_NOTIFY")) {
                    attachment = gson.fromJson(json, CpRankRewardAttachment.class);
                }
            }
        }

        // Null when neither format matches.
        return attachment;
    }

    /**
     * "data" is left out when null, so packData(5, null) gives {"type":5}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
