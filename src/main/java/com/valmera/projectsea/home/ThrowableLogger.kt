/*
 * RxJava error consumer that logs each received Throwable through Timber at error level.
 */
package com.valmera.projectsea.home

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it)
    }
}
