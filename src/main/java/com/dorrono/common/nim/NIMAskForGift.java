package com.dorrono.common.nim;

/**
 * The anchor asks the caller for a gift during a call.
 */
public class NIMAskForGift extends CustomMessage {

    private String giftId;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
}
