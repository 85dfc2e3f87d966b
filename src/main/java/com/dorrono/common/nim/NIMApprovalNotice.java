package com.dorrono.common.nim;

/**
 * Type 24: the anchor application was approved or rejected; content is the notice text.
 */
public class NIMApprovalNotice extends CustomMessage {

    private String rejectedCause;

    public String getRejectedCause() {
        return rejectedCause;
    }

    public void setRejectedCause(String rejectedCause) {
        this.rejectedCause = rejectedCause;
    }
}
