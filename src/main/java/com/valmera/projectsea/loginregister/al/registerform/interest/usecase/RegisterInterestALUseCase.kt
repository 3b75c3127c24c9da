/*
 * Declares the call that sends a topic update request and emits a single text result.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateTopicRequest
import io.reactivex.rxjava3.core.Single

interface RegisterInterestALUseCase {
    fun updateTopic(request: ALUpdateTopicRequest): Single<String>
}
