/*
 * Declares how a member's address is updated from a district and an area, giving one base
 * response.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

import io.reactivex.rxjava3.core.Single

interface UpdateALMemberAddressUseCase {
    fun execute(district: String, area: String): Single<ALBaseResponse>
}
