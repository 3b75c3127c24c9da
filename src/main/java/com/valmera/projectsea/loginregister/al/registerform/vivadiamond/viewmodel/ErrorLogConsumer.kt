/*
 * Logs every Throwable it receives through Timber as an error, for use as an RxJava error
 * callback.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it)
    }
}
