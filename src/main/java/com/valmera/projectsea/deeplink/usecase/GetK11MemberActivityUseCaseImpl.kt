/*
 * Fetches the member activity for a code from the K11 repository and unwraps it from each
 * response.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository

class GetK11MemberActivityUseCaseImpl(
    private val k11Repository: K11Repository
) : GetK11MemberActivityUseCase, RestfulApiUseCase {

    override fun execute(code: String) =
        k11Repository.getMemberActivity(code)
            .map {
                // The !! makes a null memberActivity fail the Single with a NullPointerException.
                resolveRestfulApiResponse(it) {
                    it.memberActivity
                }!!
            }
}
