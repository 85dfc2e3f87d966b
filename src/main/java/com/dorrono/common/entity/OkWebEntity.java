/*
 * Builds a message with a fresh random UUID requestId, a messageType and an expandParams holder
 * carrying the online status. One constructor also copies the current party room id and seat index
 * from LibApp.
 */
package com.dorrono.common.entity;

import com.dorrono.library.app.LibApp;

import java.util.UUID;

public class OkWebEntity {

    /**
     * requestId : ADSG2345ASDFE24RCVFW34
     * messageType : 1
     * expandParams : {"onlineStatus":1}
     */

    public String requestId;
    public int messageType;
    public ExpandParam expandParams;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public OkWebEntity(int messageType, int onlineStatus) {
        this.requestId = UUID.randomUUID().toString();
        this.messageType = messageType;
        ExpandParam param = new ExpandParam();
        param.onlineStatus = onlineStatus;
        this.expandParams = param;
    }

    /**
     * messageType is fixed at 1. The room id and seat index are read once here, so later changes
     * in LibApp do not reach this object.
     */
    public OkWebEntity(int onlineStatus) {
        this.requestId = UUID.randomUUID().toString();
        this.messageType = 1;
        ExpandParam param = new ExpandParam();
        param.onlineStatus = onlineStatus;
        param.roomId = LibApp.partyRoomId;
        param.seatIndex = LibApp.partyRoomSeatIndex;
        this.expandParams = param;
    }

    /**
     * Leaves requestId and expandParams null and messageType 0.
     */
    public OkWebEntity() {

    }

    public static class ExpandParam {
        /**
         * onlineStatus : 1
         */

        public int onlineStatus;
        private String roomId;
        private Integer seatIndex;
    }
}
