/*
 * Reads the signed-in user's and the guest's access token and id from MySharedPreferences, reads
 * the legacy AL API key and member id from OldALData using the application context, and loads K11
 * and AL user profiles through the two injected repositories. The getters return synchronously,
 * while the two profile fetches return Singles that turn each repository response into a user
 * model with toUserResponseModel and then toModel. The class keeps no state of its own beyond the
 * repositories, and no call depends on another having run first.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.OldALData
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.common.content.MySharedPreferences
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import com.valmera.projectsea.base.content.user.al.UpdateUserScope as ALUpdateUserScope

class OneAppUserDataUseCaseImpl(
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository,
) : OneAppUserDataUseCase {

    override fun getCurrentUserAccessToken(): String {
        return MySharedPreferences.getCurrentUserAccessToken()
    }

    override fun getCurrentUserId(): String {
        return MySharedPreferences.getCurrentUserId()
    }

    override fun getGuestAccessToken(): String {
        return MySharedPreferences.getGuestAccessToken()
    }

    override fun getGuestUserId(): String {
        return MySharedPreferences.getGuestUserId()
    }

    override fun getCurrentALApiKey(): String {
        return OldALData.getApiKey(GlobalConstants.applicationContext)
    }

    override fun getCurrentALMemberId(): String {
        // The member id is converted with toString so it fits the String return type of the
        // interface.
        return OldALData.getMemberId(GlobalConstants.applicationContext).toString()
    }

    override fun getK11User(userId: String, userAccessToken: String): Single<K11User> {
        return k11Repository.getK11UserByAccessToken(
            userId,
            UpdateUserScope.NULL,
            userAccessToken
        ).map {
            // The same NULL scope is used for the repository request and for the resulting model,
            // so both agree.
            K11User.toModel(
                UpdateUserScope.NULL,
                it.toUserResponseModel()
            )
        }
    }

    override fun getALUser(apiKey: String, memberId: String): Single<ALUser> {
        return alRepository.getMemberInfoByAccessToken(apiKey, memberId).map {
            // AL users are tagged with the Remote scope, unlike K11 users above, which use NULL.
            ALUser.toModel(
                ALUpdateUserScope.Remote,
                it.toUserResponseModel()
            )
        }
    }

    override fun removeOldALApiKey() {
        OldALData.removeEncryptedApiKey(GlobalConstants.applicationContext)
        Timber.d("[DEBUG]: removeOldALApiKey")
    }
}
