package com.valmera.projectsea.base.appflow.userdataflow

import com.valmera.projectsea.base.content.user.model.K11GuestUser
import io.reactivex.rxjava3.core.Single

/**
 * The K11 guest token, fetched through the function the app module hands in, so
 * UserDataFlowManager can get a guest user when none is held.
 */
class GuestTokenData(
    private val getGuestUser: () -> Single<K11GuestUser>,
) {
    fun getK11GuestUser(): Single<K11GuestUser> = getGuestUser()
}
