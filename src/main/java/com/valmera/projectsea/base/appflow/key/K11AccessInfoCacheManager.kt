/*
 * Triggers K11 access key requests on login, registration, resume, launch and opening the
 * open-access page. Logout cleanup is handed to a callback that is injected through Koin and
 * resolved lazily on first use.
 */
package com.valmera.projectsea.base.appflow.key

import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import org.koin.java.KoinJavaComponent

object K11AccessInfoCacheManager {
    private val actionLazy =
        KoinJavaComponent.inject<K11AccessInfoCacheAction>(K11AccessInfoCacheAction::class.java)

    private val action
        get() = actionLazy.value


    fun afterRegistration() {
        afterLogin()
    }

    fun afterLogin() {
        K11KeyAppDataManager.requestAccessKeyInfo()
    }

    fun afterLogout() {
        action.logoutK11Cache()
    }

    fun openKeyOpenAccessPage() {
        K11KeyAppDataManager.requestAccessKeyInfo()
    }

    /**
     * Launch loads the cached lock data and migrates old Gallagher invitation codes before it
     * requests fresh access key info.
     */
    fun appLaunch() {
        K11KeyAppDataManager.loadDigitalLockCache()
        K11KeyAppDataManager.migrateOldGallagherInvitationCode()

        K11KeyAppDataManager.requestAccessKeyInfo()
    }

    fun appResume() {
        K11KeyAppDataManager.requestAccessKeyInfo()
    }

}
