/*
 * On app launch, deletes each mobile credential the injected action reports as revoked and removes
 * its cached Gallagher key entries from both data managers; then, if no mobile credentials remain,
 * it clears all cached Gallagher key info.
 */
package com.valmera.projectsea.base.appflow.key

import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import org.koin.java.KoinJavaComponent

object RemoveBrokenGallagherCredentialsManager {

    /**
     * Resolved lazily from Koin on first access, so Koin must be started before appLaunch runs.
     */
    val removeAction by KoinJavaComponent.inject(RemoveBrokenGallagherCredentialsAction::class.java)

    fun appLaunch() {

        val revokedCreds = removeAction.getIsRevokedMobileCredentialList.invoke()
        revokedCreds.forEach { credential ->
            removeAction.deleteMobileCredential.invoke(credential)
            val removed =
                K11KeyAppDataManager.getCachedGallagherKeyInfo()
                    .filter { it.credentialId == credential }
            removed.forEach {
                K11KeyAppDataManager.removeGallagherKeyInfo(it.credentialId, it.getKeyType())
            }

            // The network cache is cleared only when its mobile credential id equals the revoked
            // one.
            if (ALKeyAppDataManager.cachedNeworkGallagherKeyInfo?.credentialIdMobile == credential) {
                ALKeyAppDataManager.cachedNeworkGallagherKeyInfo = null
            }
        }

        val gallagherList = removeAction.getMobileCredentialList.invoke()
        if (gallagherList.isEmpty()) {
            K11KeyAppDataManager.getCachedGallagherKeyInfo().forEach {
                K11KeyAppDataManager.removeGallagherKeyInfo(it.credentialId, it.getKeyType())
            }
            ALKeyAppDataManager.cachedNeworkGallagherKeyInfo = null
        }
    }
}
