/*
 * Sends the topic update through the repository and maps its response to a message string.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateTopicRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class RegisterInterestALUseCaseImpl(
    val alRepository: ALRepository,
) : RegisterInterestALUseCase, RestfulApiUseCase {

    override fun updateTopic(request: ALUpdateTopicRequest): Single<String> {
        return alRepository.updateTopic(request).map {
            // The `!!` makes the Single fail with a NullPointerException whenever the resolver
            // yields null. A null message is never emitted as a value.
            resolveRestfulApiResponse(it) { response -> response.alMessage }!!
        }
    }
}
