/*
 * Use case contract: one data string in, one string out as an RxJava Single.
 */
package com.valmera.projectsea.deeplink.usecase

import io.reactivex.rxjava3.core.Single

interface RequestFnbsWebTicketUseCase {
    fun execute(data: String): Single<String>
}
