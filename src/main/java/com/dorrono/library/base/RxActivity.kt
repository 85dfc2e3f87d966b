/*
 * Every lifecycle callback pushes its ActivityEvent into one BehaviorSubject. Creation events are
 * emitted after the super call and teardown events before it, so streams bound to PAUSE, STOP or
 * DESTROY end while the activity is still in its earlier state. The provider methods all read that
 * same subject.
 */
package com.dorrono.library.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorrono.library.lifecycle.ActivityLifecycleable
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * AppCompatActivity that emits its lifecycle as [ActivityEvent]s, so streams can be bound with
 * bindToLifecycle (ends at the matching event) or bindUntilEvent.
 */
open class RxActivity : AppCompatActivity(), LifecycleProvider<ActivityEvent>, ActivityLifecycleable {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, which bindToLifecycle
     * needs to choose the matching end event.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    override fun provideLifecycleSubject(): Subject<ActivityEvent> = lifecycleSubject

    /**
     * hide() gives read-only access, so callers cannot push events through it.
     * provideLifecycleSubject exposes the writable subject.
     */
    override fun lifecycle(): Observable<ActivityEvent> = lifecycleSubject.hide()

    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * Ends at the event paired with the latest one: after RESUME a stream stops on PAUSE, and
     * after CREATE on DESTROY. Binding after DESTROY makes the stream fail with an
     * outside-lifecycle error.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> =
        RxLifecycleAndroid.bindActivity(lifecycleSubject)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        // Emitted before super.onPause, so work bound to PAUSE stops before the activity actually
        // pauses.
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }
}
