// Stand-in for Agora RTM 2.x's io.agora.rtm.ErrorInfo: why an RTM operation failed.
package io.agora.rtm;

/**
 * Holds an RTM failure's code, reason and operation, fixed at construction.
 */
public class ErrorInfo {
    private final int errorCode;
    private final String errorReason;
    private final String operation;

    public ErrorInfo(int errorCode, String errorReason, String operation) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
        this.operation = operation;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getOperation() {
        return operation;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + operation + ": " + errorCode + " " + errorReason + "}";
    }
}
