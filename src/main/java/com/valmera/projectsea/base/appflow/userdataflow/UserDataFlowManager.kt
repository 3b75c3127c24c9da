/*
 * Restores user sessions when the app starts and moves credentials left by older app versions into
 * the current user managers. startApp is the entry point. It loads the KDP cache, chooses a
 * migration by AppStyle, then loads the OneLogin cache. Each migration runs once, guarded by a
 * preference flag; on later starts it only reloads cached users. Both migration paths also reload
 * the other brand's cache, so the K11 and AL users are both loaded either way. Network fetches run
 * on Dispatchers.IO and log failures instead of throwing, while the cache and migration steps run
 * on Main.
 */
package com.valmera.projectsea.base.appflow.userdataflow

import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.K11GuestUser
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object UserDataFlowManager {

    /**
     * Each event is created lazily on first access and carries only a signal, no payload.
     */
    val callK11Event: SingleLiveData<Unit> by lazy { SingleLiveData() }
    val callDParkEvent: SingleLiveData<Unit> by lazy { SingleLiveData() }
    val callALEvent: SingleLiveData<Unit> by lazy { SingleLiveData() }

    suspend fun migrateV3ToV4() {
        withContext(Dispatchers.Main) {
            if (MySharedPreferences.getUpgradedVersionV3ToV4()) {
                K11UserManager.updateUserDataFromCache()
                K11UserManager.updateGuestUserFromCache()
            } else {
                // The flag is set before any fetch, so a migration that fails is not retried on
                // the next start; later starts take the cache branch instead.
                MySharedPreferences.setUpgradedVersionV3ToV4()
                val oneAppUserData: OneAppUserData = KoinJavaComponent.get(OneAppUserData::class.java)
                val guestUserId = oneAppUserData.getV3K11GuestUserId()
                val guestUserAccessToken = oneAppUserData.getV3K11GuestUserAccessToken()
                val userId = oneAppUserData.getV3K11UserId()
                val userAccessToken = oneAppUserData.getV3K11UserAccessToken()

                // A guest user is built only when both the id and the token are non-empty; an id
                // with an empty token is skipped.
                if (guestUserId.isNotEmpty() && guestUserAccessToken.isNotEmpty()) {
                    val guestUser = K11GuestUser(guestUserId, guestUserAccessToken)
                    K11UserManager.updateGuestUserFromSource(guestUser)
                }
                if (userId.isNotEmpty() && userAccessToken.isNotEmpty()) {
                    updateK11User(userId, userAccessToken)
                }
            }
            // Runs on both branches, so AL user data is loaded from cache even in a K11-style app.
            ALUserManager.updateUserDataFromCache()
        }
    }

    suspend fun migrateAlAppUserData() {
        withContext(Dispatchers.Main) {
            if (MySharedPreferences.getALUpgradedVersionALAppToALOneApp()) {
                ALUserManager.updateUserDataFromCache()
            } else {
                // As in migrateV3ToV4, the flag is set first, so this migration is attempted at
                // most once.
                MySharedPreferences.setALUpgradedVersionALAppToALOneApp()
                val oneAppUserData: OneAppUserData = KoinJavaComponent.get(OneAppUserData::class.java)
                val apiKey = oneAppUserData.getALAppUserApiKey()
                val alMemberId = oneAppUserData.getALAppUserMemberId()

                if (apiKey.isNotEmpty() && alMemberId.isNotEmpty()) {
                    updateAlUser(oneAppUserData, apiKey, alMemberId)
                }
            }
            // Runs on both branches, so the K11 user and guest are reloaded from cache after the
            // AL steps.
            K11UserManager.updateUserDataFromCache()
            K11UserManager.updateGuestUserFromCache()
        }
    }

    suspend fun updateAlUser(oneAppUserData: OneAppUserData, apiKey: String, memberId: String) {
        withContext(Dispatchers.IO) {
            Timber.d("updateUserFromDPApp: start")
            // The fetch uses this separately resolved instance, while the oneAppUserData parameter
            // is the one whose old key is removed.
            val userData: OneAppUserData = KoinJavaComponent.get(OneAppUserData::class.java)
            try {
                val targetUserData = userData.getALUserApi(apiKey, memberId).await()
                // A non-numeric member id such as "12a" gives null, and that null is still passed
                // to setMemberIdAndApiKey.
                val userId = memberId.toIntOrNull()
                ALUserManager.setMemberIdAndApiKey(userId, apiKey, true)
                ALUserManager.updateUserData(targetUserData, true)
                // Runs only after the fetch and both updates succeed; any exception skips it, so
                // the old key stays stored.
                oneAppUserData.removeOldALApiKey()
                Timber.d("updateUserFromALApp: $targetUserData")
            } catch (e: Exception) {
                Timber.d("updateUserFromALApp: $e")
            }
        }
    }

    suspend fun updateK11User(userId: String, userAccessToken: String) {
        withContext(Dispatchers.IO) {
            Timber.d("updateUserFromV3: start")
            val oneAppUserData: OneAppUserData = KoinJavaComponent.get(OneAppUserData::class.java)
            try {
                // The Rx call is awaited here, and any failure is caught and logged, so
                // migrateV3ToV4 goes on to load the AL cache.
                val targetUserData = oneAppUserData.getK11UserApi(userId, userAccessToken).await()
                K11UserManager.updateUserData(targetUserData, true)
                Timber.d("updateUserFromV3: $targetUserData")
            } catch (e: Exception) {
                Timber.d("updateUserFromV3: $e")
            }
        }
    }

    suspend fun startApp() {
        withContext(Dispatchers.Main) {
            try {
                KDPUserManager.updateUserDataFromCache()
                // Only AL-style apps take the AL migration; K11 and every other style use the V3
                // to V4 path.
                when (AppStyle.getStyleByAppApplication()) {
                    AppStyle.K11 -> this@UserDataFlowManager.migrateV3ToV4()
                    AppStyle.AL -> this@UserDataFlowManager.migrateAlAppUserData()
                    else -> this@UserDataFlowManager.migrateV3ToV4()
                }
                // Reached only if the migration did not throw; an exception skips this OneLogin
                // cache load and is only logged.
                OneLoginUserManager.updateUserDataFromCache()
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
        }
    }

    // Returns false when fetching the guest user failed.
    suspend fun startK11(): Boolean {
        return withContext(Dispatchers.IO) {
            var success = true
            val guestTokenData: GuestTokenData = KoinJavaComponent.get(GuestTokenData::class.java)
            if (K11UserManager.isGuestUserEmpty()) {
                // async is awaited at once, so the fetch runs in sequence; when a guest user is
                // already held no fetch happens and success stays true.
                async {
                    try {
                        val guestUser = guestTokenData.getK11GuestUser().await()
                        K11UserManager.updateGuestUserFromSource(guestUser, true)
                    } catch (e: Exception) {
                        success = false
                    }
                }.await()
            }
            success
        }
    }

    // Asked for after a K11 logout (callK11Event): a new guest user is fetched when none is held.
    suspend fun callK11() {
        startK11()
    }

    /**
     * Returns without fetching when the whole app or the k11_all module is under maintenance; the
     * Boolean from startK11 is discarded.
     */
    suspend fun startSplash() {
        withContext(Dispatchers.IO) {
            if (MaintenanceManager.isOnMaintenanceOverall()) {
                return@withContext
            }
            if (MaintenanceManager.isOnMaintenanceModule(listOf(OneAppModule.k11_all))) {
                return@withContext
            }
            startK11()
        }
    }
}
