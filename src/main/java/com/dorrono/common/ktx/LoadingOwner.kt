/*
 * Classes that show a waiting dialog implement this to expose their LoadingEmitter.
 */
package com.dorrono.common.ktx

/**
 * 需要显示等待框的类实现此接口
 */
interface LoadingOwner {
    val loading: LoadingEmitter
}
