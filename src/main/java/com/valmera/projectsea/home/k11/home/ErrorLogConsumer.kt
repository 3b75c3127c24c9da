/*
 * RxJava error callback that logs each Throwable it receives through Timber.e.
 */
package com.valmera.projectsea.home.k11.home

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
