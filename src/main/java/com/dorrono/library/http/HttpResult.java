package com.dorrono.library.http;

import com.dorrono.library.http.exception.ErrorStatus;

/**
 * The server's reply envelope {code, message, result}; success() when code is
 * ErrorStatus.SUCCESS. Flow APIs also emit it as a UI state: Success(data), Loading, or
 * Error(exception).
 */
public class HttpResult<T> {
    /** The Loading state, as a value. */
    @SuppressWarnings("rawtypes")
    public static final Loading Loading = new Loading<>();

    private String code;
    private String message;
    private T result;

    public HttpResult() {
    }

    public HttpResult(String code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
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

    public static final class Success<T> extends HttpResult<T> {
        public Success(T data) {
            super(ErrorStatus.SUCCESS, null, data);
        }

        public T getData() {
            return getResult();
        }
    }

    public static final class Loading<T> extends HttpResult<T> {
        private Loading() {
        }
    }

    public static final class Error<T> extends HttpResult<T> {
        private final Throwable exception;

        public Error(Throwable exception) {
            super(null, exception == null ? null : exception.getMessage(), null);
            this.exception = exception;
        }

        public Throwable getException() {
            return exception;
        }
    }
}
