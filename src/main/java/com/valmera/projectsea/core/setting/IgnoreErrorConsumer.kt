/*
 * Rx error handler that drops every Throwable; callers share it through its single instance.
 */
package com.valmera.projectsea.core.setting

import io.reactivex.functions.Consumer

class IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        //ignore
    }

    companion object {
        val instance: IgnoreErrorConsumer = IgnoreErrorConsumer()
    }

}
