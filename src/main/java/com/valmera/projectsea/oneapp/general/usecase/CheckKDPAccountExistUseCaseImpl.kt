/*
 * Checks whether a phone number has a KDP account. Both inputs are stripped to digits and sent to
 * ALRepository. The response then resolves to the member number or to an empty string.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.al.request.ALCheckKDPAccountExistRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.general.usecase.kdp.CheckKDPAccountExistUseCase
import io.reactivex.rxjava3.core.Single

class CheckKDPAccountExistUseCaseImpl(
    private val alRepository: ALRepository
): CheckKDPAccountExistUseCase, RestfulApiUseCase {

    /**
     * Returns "" when isKDPMember is false or null, and also when a member has no number, so
     * callers cannot tell these cases apart.
     */
    override fun invoke(countryCode: String, mobile: String): Single<String> {
        // Removes every non-digit, e.g. "+852" becomes "852" and "9123 4567" becomes "91234567".
        val nonNumberRegex = "[^0-9]".toRegex()
        return alRepository.checkKDPAccountExist(ALCheckKDPAccountExistRequest(countryCode = nonNumberRegex.replace(countryCode, ""), mobile = nonNumberRegex.replace(mobile, "")))
            .map { kdpResponse ->
                resolveRestfulApiResponse(kdpResponse) { response ->
                    if (kdpResponse.isKDPMember == true) response.kdpMemberNumber ?: "" else ""
                }
            }

    }
}
