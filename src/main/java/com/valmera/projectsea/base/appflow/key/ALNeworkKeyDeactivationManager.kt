/*
 * After logout, asks a callback injected through Koin to delete the cached Gallagher invitation
 * code of the network key.
 */
package com.valmera.projectsea.base.appflow.key

import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.user.ALUserManager
import org.koin.java.KoinJavaComponent

object ALNeworkKeyDeactivationManager {

    private val actionLazy = KoinJavaComponent.inject<ALNeworkKeyDeactivationAction>(ALNeworkKeyDeactivationAction::class.java)

    private val action
        get() = actionLazy.value

    fun afterLogoutSuccess() {
        // Nothing happens when no Gallagher key is cached, and the mobile credential id is sent as
        // the invitation code.
        ALKeyAppDataManager.cachedNeworkGallagherKeyInfo?.let {
            val towerId = it.towerId
            val credentialId = it.credentialIdMobile
            // A missing API key or member id is sent as an empty string rather than skipping the
            // call.
            val nexxKey = ALUserManager.getApiKey() ?: ""
            val memberId = ALUserManager.getMemberId()?.toString() ?: ""
            action.deleteGallagherInvitationCode(credentialId, towerId, nexxKey, memberId)
        }
    }

}
