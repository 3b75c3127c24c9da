/*
 * RxJava consumer that passes each emitted KDPUser to KDPUserManager.updateUserData, for use as a
 * success or onNext callback.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.KDPUser
import io.reactivex.rxjava3.functions.Consumer

object UserDataUpdater : Consumer<KDPUser> {
    override fun accept(it: KDPUser) {
        KDPUserManager.updateUserData(it)
    }
}
