/*
 * Sends the ticket binding through K11Repository and runs the reply through the shared RESTful
 * response check before emitting it.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.request.K11BindFnbsWebTicketRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class BindFnbsWebTicketUseCaseImpl(
    private val k11Repository: K11Repository
) : BindFnbsWebTicketUseCase, RestfulApiUseCase {
    override fun execute(data: String, replacePreviousTicket: Boolean): Single<BaseOneAppResponse> {
        // The flag is sent in the request as "1" to replace the previous ticket and "0" otherwise,
        // and the identity lambda returns the checked response unchanged.
        return k11Repository.bindFnbsWebTicket(K11BindFnbsWebTicketRequest(data, if (replacePreviousTicket) "1" else "0")).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
