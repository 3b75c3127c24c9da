/*
 * Declares the contract for sending the user's statement consent and getting back the updated
 * K11User.
 */
package com.valmera.projectsea.akmerge.k11.akmerge.usecase

import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

interface AKMergeUseCase {
    fun updateUserInfo(isAgreeAKStatement: Boolean, vipAccountNo: String, accessToken: String): Single<K11User>
}
