/*
 * DialogFragment that feeds each of its lifecycle callbacks, from ATTACH to DETACH, into a
 * BehaviorSubject that the provider methods expose. Creation events are emitted after the super
 * call and teardown events before it, so bound streams end while the dialog is still in the
 * earlier state. showAllowingStateLoss adds the dialog through a plain transaction.
 */
package com.dorrono.library.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrono.library.lifecycle.FragmentLifecycleable
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * DialogFragment that emits its lifecycle as [FragmentEvent]s for bindToLifecycle and
 * bindUntilEvent.
 */
open class RxDialogFragment : DialogFragment(), LifecycleProvider<FragmentEvent>, FragmentLifecycleable {

    /**
     * Replays the latest event to each new subscriber; bindToLifecycle relies on that replay to
     * find where a stream should end.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = lifecycleSubject

    /**
     * Read-only view of the events; writers go through provideLifecycleSubject.
     */
    override fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.hide()

    override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * Pairs events the fragment way: ATTACH ends at DETACH, CREATE_VIEW at DESTROY_VIEW, RESUME at
     * PAUSE, and STOP at DESTROY_VIEW. After DETACH there is no pairing, and the stream fails.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> =
        RxLifecycleAndroid.bindFragment(lifecycleSubject)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CREATE_VIEW comes from onViewCreated rather than onCreateView, so subscribers see it
        // only after the view exists.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        // Fires before super.onDestroyView, so streams bound to the view stop while its views are
        // still attached.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDetach() {
        // Last event emitted. A stream bound after it cannot be paired and fails.
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the host saved its state
     * does not throw.
     */
    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss schedules the add instead of running it at once, so the dialog
        // appears once the manager runs its pending transactions. The add is not saved if state
        // was already saved.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
