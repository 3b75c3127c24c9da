/*
 * Declares how to load the current member as an ALUser, tagged with an update scope, through a
 * Single.
 */
package com.valmera.projectsea.loginregister.al.registerform.success.usecase

import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

interface RegisterSuccessALUseCase {
    fun getALUser(scope: UpdateUserScope): Single<ALUser>
}
