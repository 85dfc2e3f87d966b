/*
 * Runs a block only when every passed nullable value is non-null, handing the values to the block
 * as non-null types; if any is null, nothing runs and nothing is reported.
 */
package com.dorrono.common.ktx

fun <T1 : Any, T2 : Any> notNull(p1: T1?, p2: T2?, succeed: (T1, T2) -> Unit) {
    // The && chain stops at the first null, so with p1 null, succeed never runs whatever the other
    // values are.
    if (p1 != null && p2 != null) {
        succeed(p1, p2)
    }
}

fun <T1 : Any, T2 : Any, T3 : Any> notNull(p1: T1?, p2: T2?, p3: T3?, succeed: (T1, T2, T3) -> Unit) {
    if (p1 != null && p2 != null && p3 != null) {
        succeed(p1, p2, p3)
    }
}

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> notNull(p1: T1?, p2: T2?, p3: T3?, p4: T4?, succeed: (T1, T2, T3, T4) -> Unit) {
    if (p1 != null && p2 != null && p3 != null && p4 != null) {
        succeed(p1, p2, p3, p4)
    }
}

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any> notNull(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, succeed: (T1, T2, T3, T4, T5) -> Unit) {
    if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
        succeed(p1, p2, p3, p4, p5)
    }
}

/** The same checks, with the first value as the receiver: a.notNull(b) { a, b -> }. */
@JvmName("notNullWith")
fun <T1 : Any, T2 : Any> T1?.notNull(p2: T2?, succeed: (T1, T2) -> Unit) {
    // The receiver may be null because its type is T1?; the null check smart-casts it so it can be
    // passed as T1.
    if (this != null && p2 != null) {
        succeed(this, p2)
    }
}

/**
 * Shares the JVM name notNullWith with the two-value form; the two stay apart on the JVM because
 * their parameter counts differ.
 */
@JvmName("notNullWith")
fun <T1 : Any, T2 : Any, T3 : Any> T1?.notNull(p2: T2?, p3: T3?, succeed: (T1, T2, T3) -> Unit) {
    if (this != null && p2 != null && p3 != null) {
        succeed(this, p2, p3)
    }
}
