/*
 * RxJava Consumer that sends every Throwable handed to it to Timber.e.
 */
package com.valmera.projectsea.home.k11.home

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorLogConsumerAlt : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
