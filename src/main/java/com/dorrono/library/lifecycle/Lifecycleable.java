/*
 * Implementers hand out an RxJava Subject of type E for callers to observe or push into.
 */
package com.dorrono.library.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    Subject<E> provideLifecycleSubject();
}
