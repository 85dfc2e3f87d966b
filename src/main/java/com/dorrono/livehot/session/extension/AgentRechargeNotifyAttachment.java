/*
 * Carries a recharge notice: order code, pay status, amount and diamond count, mapped to and from
 * a data object under four same-name keys. attachType is neither parsed nor packed.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

public class AgentRechargeNotifyAttachment extends CustomAttachment {

    public String orderCode;
    public Boolean payStatus;
    public String payAmount;

    public Integer diamondNum;

    public String attachType;

    public AgentRechargeNotifyAttachment() {
        super(CustomAttachmentType.AGENT_RECHARGE_NOTIFY);
    }

    @Override
    protected void parseData(JSONObject data) {
        orderCode = data.getString("orderCode");
        // Boxed fields let missing keys stay null instead of failing or defaulting.
        payStatus = data.getBoolean("payStatus");
        payAmount = data.getString("payAmount");
        diamondNum = data.getInteger("diamondNum");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("orderCode", orderCode);
        data.put("payStatus", payStatus);
        data.put("payAmount", payAmount);
        data.put("diamondNum", diamondNum);
        return data;
    }
}
