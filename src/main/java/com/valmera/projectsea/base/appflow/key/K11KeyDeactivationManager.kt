/*
 * Removes K11 keys from the cache and deletes their registered mobile credentials through
 * callbacks injected with Koin. On logout, every cached key with a credential id goes to the
 * credential cleanup. That cleanup deletes only the ids the callback still lists as registered,
 * then drops those keys from the cache.
 */
package com.valmera.projectsea.base.appflow.key

import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11GallagherInfoType
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import org.koin.java.KoinJavaComponent

object K11KeyDeactivationManager {

    private val actionLazy =
        KoinJavaComponent.inject<K11KeyDeactivationAction>(K11KeyDeactivationAction::class.java)

    private val action
        get() = actionLazy.value

    fun afterLogoutSuccess() {
        // Keys with an empty credential id are left out, so they are neither deleted nor removed
        // from the cache.
        val mobileKeyList = K11KeyAppDataManager.cachedK11KeyList.filter { it.credentialId.isNotEmpty() }
        removeInvalidCredentialIds(mobileKeyList)
    }

    fun removeAstKey(invitationCode: String) {
        K11KeyAppDataManager.removeASTKeyInfo(invitationCode)
    }

    fun removeGallagherKey(credentialId: String) {
        K11KeyAppDataManager.removeGallagherKeyInfo(credentialId, K11GallagherInfoType.KLUB11)
    }



    private fun deleteMobileCredential(credentialId: String) {
        action.deleteMobileCredential(credentialId)
    }

    fun removeInvalidCachedK11AstKey(invalidInfoList: List<K11ASTKeyInfoItem>) {
        for (item in invalidInfoList) {
            // A null invitation code is passed on as an empty string.
            removeAstKey(item.invitationCode ?: "")
        }
    }



    /**
     * Deletes the mobile credentials of the given invalid K11 keys that are still registered.
     * param: needRemoveCache to also remove the keys from the cached K11 keys, default to true
     */
    fun removeInvalidCredentialIds(invalidInfoList: List<K11GallagherKeyInfoItem>, needRemoveCache: Boolean=true) {
        if (invalidInfoList.isNotEmpty()) {
            val mobileCredentialList = action.getMobileCredentialList()
            invalidInfoList.forEach {
                // For example, with keys a and b and only b registered, only b is deleted and
                // removed from the cache, while a stays cached.
                if (mobileCredentialList.contains(it.credentialId)) {
                    deleteMobileCredential(it.credentialId)
                    if (needRemoveCache) {
                        removeGallagherKey(it.credentialId)
                    }
                }
            }
        }
    }


}
