/*
 * Supplies shared plumbing for view models: an Rx subscription bag that is disposed when the view
 * model is cleared, transformers that run upstream work on the io scheduler and deliver results on
 * the ui scheduler, casts that expose read-only flows as their mutable types, and a lazily
 * resolved analytics tracker. Subclasses add each subscription to compositeDisposable so that
 * onCleared can end them all. Java callers reach the same members through the JvmName forms.
 */
package com.valmera.projectsea.base.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.java.KoinJavaComponent

open class BaseViewModel(
    app: Application,
    private val schedulerProvider: SchedulerProvider
) : AndroidViewModel(app) {

    /**
     * Holds every subscription added through addToDisposable; once onCleared disposes it, RxJava
     * disposes anything added later straight away.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Unchecked cast: a flow that is not really a MutableSharedFlow (or a MutableStateFlow, below)
     * throws ClassCastException on access, so use it only on flows created as mutable.
     */
    val <T> SharedFlow<T>.mutable: MutableSharedFlow<T>
        get() = this as MutableSharedFlow<T>
    val <T> StateFlow<T>.mutable: MutableStateFlow<T>
        get() = this as MutableStateFlow<T>
    fun Disposable.addToDisposable() { compositeDisposable.add(this) }

    /** The other call forms: addToDisposable(d), getMutable(flow) / flow.getMutable(). */
    @JvmName("addToDisposableOf")
    fun addToDisposable(disposable: Disposable) { compositeDisposable.add(disposable) }

    @JvmName("getMutableFlow") fun <T> getMutable(flow: StateFlow<T>): MutableStateFlow<T> = flow.mutable
    @JvmName("getMutableFlow") fun <T> getMutable(flow: SharedFlow<T>): MutableSharedFlow<T> = flow.mutable
    @JvmName("getMutableOf") fun <T> StateFlow<T>.getMutable(): MutableStateFlow<T> = mutable
    @JvmName("getMutableOf") fun <T> SharedFlow<T>.getMutable(): MutableSharedFlow<T> = mutable

    @JvmName("compositeDisposableOf") fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    fun <T> applySchedulers() =
        ObservableTransformer<T, T> {
            // subscribeOn moves subscription and upstream work to io, and observeOn hands results
            // back on ui; each transformer below applies this same pair.
            it.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    fun <T> applySingleSchedulers() =
        SingleTransformer<T, T> {
            it.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    fun <T> applyIOSingleSchedulers() =
        SingleTransformer<T, T> {
            it.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    fun applyCompletableSchedulers() =
        CompletableTransformer {
            it.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    /**
     * Analytics tracker instance to be instantiated with lazy loading.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> =
        KoinJavaComponent.inject(AnalyticsTracker::class.java)

    /**
     * Lazy backed analytics tracker.
     */
    val analyticsTracker: AnalyticsTracker
        get() = analyticsTrackerLazy.value

    @JvmName("analyticsTrackerOf") fun getAnalyticsTracker(): AnalyticsTracker = analyticsTracker

    /**
     * Dispose of any open subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup and ends every subscription still held, so none outlives the
        // view model.
        compositeDisposable.dispose()
    }
}
