package com.valmera.projectsea.base.appflow.userdataflow

import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

/**
 * The users an older app version left on the device (the V3 K11 app's and the AL app's), read
 * through the functions the app module hands in, so UserDataFlowManager can move them into the
 * one app once.
 */
class OneAppUserData(
    private val getGuestUserId: () -> String,
    private val getGuestAccessToken: () -> String,
    private val getCurrentUserId: () -> String,
    private val getCurrentUserAccessToken: () -> String,
    private val getALApiKey: () -> String,
    private val removeALApiKey: () -> Unit,
    private val getAlMemberId: () -> String,
    private val getK11User: (userId: String, userAccessToken: String) -> Single<K11User>,
    private val getALUser: (apiKey: String, memberId: String) -> Single<ALUser>,
) {
    fun getV3K11GuestUserId(): String = getGuestUserId()

    fun getV3K11GuestUserAccessToken(): String = getGuestAccessToken()

    fun getV3K11UserId(): String = getCurrentUserId()

    fun getV3K11UserAccessToken(): String = getCurrentUserAccessToken()

    fun getALAppUserApiKey(): String = getALApiKey()

    fun getALAppUserMemberId(): String = getAlMemberId()

    fun removeOldALApiKey() = removeALApiKey()

    /** Fetches the V3 user's K11 profile. */
    fun getK11UserApi(userId: String, userAccessToken: String): Single<K11User> = getK11User(userId, userAccessToken)

    /** Fetches the AL app user's profile. */
    fun getALUserApi(apiKey: String, memberId: String): Single<ALUser> = getALUser(apiKey, memberId)
}
