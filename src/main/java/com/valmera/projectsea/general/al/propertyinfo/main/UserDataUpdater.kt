/*
 * Stores the ALUser received from an Rx success callback in ALUserManager, making it the user data
 * that other code reads from there.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.functions.Consumer

internal class UserDataUpdater() : Consumer<ALUser> {
    override fun accept(t: ALUser) {
        ALUserManager.updateUserData(t)
    }
}
