/*
 * Routes app lifecycle and account events to the key data manager, so the cached digital lock data
 * is refreshed, reloaded or cleared. A logged-in launch reloads the cache, refreshes the ACX
 * certificate and then requests the lock data. Resume and opening the open-access page only
 * request the lock data when a user is logged in. Logout clears the lock with two nulls, and
 * registration reuses the login path with the certificate refresh off.
 */
package com.valmera.projectsea.base.appflow.key

import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.user.ALUserManager
import timber.log.Timber

/**
 * Manager to handle cache of DL profiles
 */
object ALDigitalLockCacheManager {

    fun afterLogin(refreshAcxCert: Boolean = false) {
        Timber.d("AcxVcpCertRotation afterALLogin refreshAcxCert=$refreshAcxCert")
        ALKeyAppDataManager.requestDigitalLock(refreshAcxCert)
    }

    fun afterRegistration() {
        afterLogin()
    }

    fun afterLogout() {
        ALKeyAppDataManager.setDigitalLock(null, null)
    }

    fun afterChangePrimaryProperty() {
        ALKeyAppDataManager.requestDigitalLockResponse()
    }

    fun onSuccessArtisLockPair() {
        ALKeyAppDataManager.requestDigitalLock()
    }


    fun appLaunch() {
        if (ALUserManager.isLogin()) {
            if (ALUserManager.isLogin()) {
                ALKeyAppDataManager.loadDigitalLockCache(true)
            } else {
                ALKeyAppDataManager.setDigitalLock(null, null)
            }
            Timber.d("AcxVcpCertRotation appLaunch")
            ALKeyAppDataManager.refreshAcxCert()
            ALKeyAppDataManager.requestDigitalLock()
        }
    }

    fun appResume() {
        if (ALUserManager.isLogin()) {
            ALKeyAppDataManager.requestDigitalLock()
        }
    }

    /**
     * Loads the cache with false, unlike the true used at launch, and does so without checking the
     * login state.
     */
    fun beforeOpenOfflineKey() {
        ALKeyAppDataManager.loadDigitalLockCache(false)
    }


    fun openKeyOpenAccessPage() {
        if (ALUserManager.isLogin()) {
            ALKeyAppDataManager.requestDigitalLock()
        }
    }

}
