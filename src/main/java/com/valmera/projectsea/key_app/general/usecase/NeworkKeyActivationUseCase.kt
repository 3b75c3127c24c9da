/*
 * Declares three asynchronous steps of key activation, each returning a Single. The first gets an
 * invitation code token for a tower, the second checks an invitation code's status for a tower and
 * credential, and the third reports that activation is done.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.response.ALGallagherInvitationCodeStatusResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherRegisterResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherTokenResponse
import io.reactivex.rxjava3.core.Single

interface NeworkKeyActivationUseCase {
    fun getGallagherInvitationCode(towerId: Int): Single<ALGallagherTokenResponse>
    fun getGallagherInvitationCodeStatus(towerId:Int, credentialId: String): Single<ALGallagherInvitationCodeStatusResponse>
    fun notifyActivationCompleted(invitationCode: String): Single<ALGallagherRegisterResponse>
}
