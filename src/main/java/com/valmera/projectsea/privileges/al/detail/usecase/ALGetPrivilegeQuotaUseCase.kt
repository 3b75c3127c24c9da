/*
 * Contract for fetching the raw privilege quota response for a numeric id.
 */
package com.valmera.projectsea.privileges.al.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

import io.reactivex.rxjava3.core.Single

interface ALGetPrivilegeQuotaUseCase {
    fun execute(id: Int): Single<ALBaseResponse>
}
