/*
 * Resumes a suspended caller with true once the optional-profile email post succeeds; the response
 * body is ignored, so success alone signals the outcome.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalPostResponse
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class EmailPostResumeConsumer(private val continuation: CancellableContinuation<Boolean?>) : Consumer<OneLoginProfilesOptionalPostResponse> {
    override fun accept(t: OneLoginProfilesOptionalPostResponse) {
        continuation.resume(true)
    }
}
