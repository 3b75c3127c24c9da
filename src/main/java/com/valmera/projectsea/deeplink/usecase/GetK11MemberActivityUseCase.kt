/*
 * Fetches one member activity by code, emitting the nested MemberActivity, not the whole response.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.response.MemberActivityResponse
import io.reactivex.rxjava3.core.Single

interface GetK11MemberActivityUseCase {
    fun execute(code: String): Single<MemberActivityResponse.MemberActivity>
}
