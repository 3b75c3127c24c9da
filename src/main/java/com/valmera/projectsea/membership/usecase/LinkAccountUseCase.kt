/*
 * Declares the account-linking calls: fetch a K11User by VIP account number, and update one from a
 * language, user id and request body.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.LanguageCode
import io.reactivex.rxjava3.core.Single

interface LinkAccountUseCase {
    fun getK11User(vipAccountNo: String): Single<K11User>

    fun updateK11User(
        lang: LanguageCode,
        userId: String,
        request: UpdateUserRequest
    ): Single<K11User>
}
