/*
 * Bridges an RxJava success callback into a suspended coroutine: the emitted bundle resumes the
 * waiting continuation, so the suspending caller receives the loaded bundle as its result.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BundleResumeConsumer(private val continuation: CancellableContinuation<OneLoginInformationEditBundle?>) : Consumer<OneLoginInformationEditBundle> {
    override fun accept(t: OneLoginInformationEditBundle) {
        continuation.resume(t)
    }
}
