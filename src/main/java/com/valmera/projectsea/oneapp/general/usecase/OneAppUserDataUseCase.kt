/*
 * Declares user data access: synchronous getters for local ids, access tokens, the AL api key and
 * member id, removal of an old AL key, and Singles that load K11 and AL users from given
 * credentials.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

interface OneAppUserDataUseCase {
    /**
     * Local data
     */
    fun getCurrentUserId(): String
    fun getCurrentUserAccessToken(): String
    fun getCurrentALApiKey(): String

    fun getCurrentALMemberId(): String
    fun getGuestUserId(): String
    fun getGuestAccessToken(): String
    fun removeOldALApiKey()

    /**
     * Online data
     */
    fun getK11User(userId: String, userAccessToken: String): Single<K11User>
    fun getALUser(apiKey: String, memberId: String): Single<ALUser>
}
