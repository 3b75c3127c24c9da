/*
 * Declares K11 key activation operations: loading a K11 user by id, and resetting access keys for
 * a VIP account number.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

interface K11KeyActivationUseCase {
    fun getK11User(userId: String): Single<K11User>
    fun resetKey(vipAccountNo: String): Single<BaseOneAppResponse>
}
