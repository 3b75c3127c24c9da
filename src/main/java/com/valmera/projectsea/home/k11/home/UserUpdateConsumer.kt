/*
 * RxJava Consumer that forwards each emitted K11User to K11UserManager.updateUserData.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.functions.Consumer

object UserUpdateConsumer : Consumer<K11User> {
    override fun accept(t: K11User) {
        K11UserManager.updateUserData(t)
    }
}
