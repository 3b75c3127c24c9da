/*
 * Logs any failure of the point balance request through Timber and otherwise ignores it.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.kdp

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object PointBalanceErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it)
    }
}
