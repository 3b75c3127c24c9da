package com.valmera.projectsea.base.general

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Livedata that sends event ONLY once, suitable for use for single events/actions (such as navigation, displaying
 * dialogs, etc)
 * See [setValue] for more information.
 *
 */
class SingleMediatorLiveData<T> : MediatorLiveData<T>() {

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
        hasActiveObservers()

        // compareAndSet consumes the flag, so each setValue reaches at most one observer once, and
        // no stored value is replayed on subscription.
        super.observe(owner, Observer {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Must precede super.setValue, which notifies active observers immediately.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Null still counts as an event, because setValue marks it pending.
        value = null
    }
}
