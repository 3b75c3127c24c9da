/*
 * Logs each received throwable at error level through Timber, for use as an RxJava error consumer.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

data object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

}
