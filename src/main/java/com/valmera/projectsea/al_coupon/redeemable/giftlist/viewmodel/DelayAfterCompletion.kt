/*
 * Delays each completion notification by two seconds. When used as a repeatWhen handler, the
 * source resubscribes two seconds after each completion instead of immediately.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

object DelayAfterCompletion : Function<Observable<Any>, ObservableSource<*>> {
    override fun apply(completed: Observable<Any>): ObservableSource<*> = run {
        completed.delay(2, TimeUnit.SECONDS)
    }
}
