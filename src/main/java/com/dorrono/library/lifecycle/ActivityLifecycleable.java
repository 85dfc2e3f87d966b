/*
 * Lifecycleable fixed to RxLifecycle's ActivityEvent, so implementers expose a subject of activity
 * events.
 */
package com.dorrono.library.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {

}
