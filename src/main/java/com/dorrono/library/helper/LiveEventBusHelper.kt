/*
 * Thin static wrappers over LiveEventBus, keyed by string, with observers bound to a lifecycle
 * owner.
 */
package com.dorrono.library.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object LiveEventBusHelper {
    /**
     * The event type is the value's runtime class: posting "hi" uses String, and posting null uses
     * Any. The cast only satisfies the generic signature.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> post(key: String, value: T) {
        // 以值的实际类型作为事件类型，值为空时使用 Any
        LiveEventBus.get(
            key,
            (if (value != null) value::class.java else Any::class.java) as Class<Any>
        ).post(value)
    }

    /**
     * Same as post.
     */
    @JvmStatic
    fun <T> send(key: String, value: T) {
        post(key, value)
    }

    @JvmStatic
    fun <T> observe(
        key: String,
        type: Class<T>,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        LiveEventBus.get(key, type).observe(owner, observer)
    }

    @JvmStatic
    fun <T> observeSticky(
        key: String, type: Class<T>, owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        // A sticky observer also gets the value last posted on this key.
        LiveEventBus.get(key, type).observeSticky(owner, observer)
    }
}
