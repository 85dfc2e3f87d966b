/*
 * Intimacy tip payload, tagged "INTIMACY_TIPS", with a prompt type and text. The parser builds it
 * with Gson from the top-level JSON when attachType matches. parseData and packData map the same
 * two keys of a data object.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

public class IntimacyTipsAttachment extends CustomAttachment {

    private int promptType;
    private String content;
    public IntimacyTipsAttachment() {
        super("INTIMACY_TIPS");
    }
    @Override
    protected void parseData(JSONObject data) {
        // getIntValue yields 0 when "promptType" is missing instead of throwing, unlike the
        // getInteger reads in the other attachments.
        promptType = data.getIntValue("promptType");
        content = data.getString("content");
    }

    //发送时的JSON拼接
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("promptType", promptType);
        data.put("content", content);
        return data;
    }

    public int getPromptType() {
        return promptType;
    }

    public void setPromptType(int promptType) {
        this.promptType = promptType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
