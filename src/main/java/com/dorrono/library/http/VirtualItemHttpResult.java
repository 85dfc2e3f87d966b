package com.dorrono.library.http;

import com.dorrono.library.http.exception.ErrorStatus;

/**
 * Reply envelope of the virtual-item server, {code, message, result}; success() when code is
 * ErrorStatus.SUCCESS.
 */
public class VirtualItemHttpResult<T> {
    private String code;
    private String message;
    private T result;

    public VirtualItemHttpResult() {
    }

    public boolean success() {
        return ErrorStatus.SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
