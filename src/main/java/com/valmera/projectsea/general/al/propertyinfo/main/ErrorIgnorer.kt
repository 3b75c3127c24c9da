/*
 * Swallows any Throwable it receives, so an Rx failure is silently ignored.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
