/*
 * Contract for binding web ticket data, optionally replacing a previous ticket, that emits one
 * response.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import io.reactivex.rxjava3.core.Single

interface BindFnbsWebTicketUseCase {
    fun execute(data: String, replacePreviousTicket: Boolean): Single<BaseOneAppResponse>
}
