package com.valmera.projectsea.base.general

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Livedata that sends event ONLY once, suitable for use for single events/actions (such as navigation, displaying
 * dialogs, etc)
 * See [setValue] for more information.
 *
 */
open class SingleLiveData<T> : MutableLiveData<T>() {

    companion object {
        private const val LOG_TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    /**
     * Adds a listener that will be called only once after value is updated.
     * Not listens for changes afterwards.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.tag(LOG_TAG).w("Multiple observers registered but only one will be notified of changes.")
        }

        // All observers share one pending flag, so only the first wrapper to run after a setValue
        // delivers it; the rest, and later re-subscribers, see false.
        super.observe(owner, Observer {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set the flag before super.setValue, which dispatches at once; the reverse order would
        // let observers see pending still false and drop the event.
        pending.set(true)
        super.setValue(value)
    }
}
