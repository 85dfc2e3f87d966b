// Stand-in for Agora RTM 2.x's io.agora.rtm.ResultCallback: the outcome of an RTM operation.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
