/*
 * Missed call record marker tagged "MISSED_CALLS_RECORD": it holds no fields, reads nothing and
 * packs an empty data object, so only its type carries meaning.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

public class MyNetCallAttachment extends CustomAttachment {
    public MyNetCallAttachment() {
        super("MISSED_CALLS_RECORD");
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        return data;
    }

}
