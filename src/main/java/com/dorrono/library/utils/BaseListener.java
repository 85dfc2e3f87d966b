package com.dorrono.library.utils;

/**
 * 回调函数
 *
 * @param <Status> 状态
 * @param <Result> 结果，或message
 */
public abstract class BaseListener<Status, Result> {
    /**
     * This is an abstract class, not an interface, so callers must subclass it and cannot pass a
     * lambda.
     */
    public abstract void onCallBack(Status status, Result result);
}
