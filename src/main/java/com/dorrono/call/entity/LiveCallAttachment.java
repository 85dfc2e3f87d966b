/*
 * Plugs into the NIM SDK attachment interface; toJson returns an empty string whatever send is.
 */
package com.dorrono.call.entity;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class LiveCallAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return "";
    }
}
