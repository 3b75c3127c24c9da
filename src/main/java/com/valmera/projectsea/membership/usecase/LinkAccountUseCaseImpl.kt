/*
 * Reads and updates K11 users through K11Repository for account linking. Each call maps the raw
 * reply through resolveRestfulApiResponse, converts it with toUserResponseModel, and then builds a
 * K11User with K11User.toModel tagged by an UpdateUserScope. updateK11User reads
 * OneAppLanguageManager and K11UserManager, so its request depends on what those hold at call
 * time.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.LanguageCode
import io.reactivex.rxjava3.core.Single

class LinkAccountUseCaseImpl(val k11Repository: K11Repository) : LinkAccountUseCase,
    RestfulApiUseCase {
    override fun getK11User(vipAccountNo: String): Single<K11User> {
        // The same scope value goes to the repository and to K11User.toModel, so the built model
        // carries the scope the request used.
        val scope = UpdateUserScope.NULL
        return k11Repository.getK11User(vipAccountNo = vipAccountNo, scope = scope).map {
            resolveRestfulApiResponse(it) {
                K11User.toModel(scope, it.toUserResponseModel())
            }
        }
    }

    // Uses the current app language and the stored account number rather than the passed lang/userId
    override fun updateK11User(
        lang: LanguageCode,
        userId: String,
        request: UpdateUserRequest
    ): Single<K11User> {
        // If no account number is stored, an empty string is sent. The returned model is built
        // with the LinkAccount scope, not NULL.
        return k11Repository.updateUser(
            lang = OneAppLanguageManager.getCurrentLanguage(),
            userId = K11UserManager.getUserAccountNo().orEmpty(),
            updateUserRequest = request
        ).map {
            resolveRestfulApiResponse(it) {
                K11User.toModel(UpdateUserScope.LinkAccount, it.toUserResponseModel())
            }
        }
    }
}
