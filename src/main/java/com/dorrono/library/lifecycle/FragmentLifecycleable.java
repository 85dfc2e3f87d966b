/*
 * Lifecycleable fixed to RxLifecycle's FragmentEvent, so implementers expose a subject of fragment
 * events.
 */
package com.dorrono.library.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {

}
