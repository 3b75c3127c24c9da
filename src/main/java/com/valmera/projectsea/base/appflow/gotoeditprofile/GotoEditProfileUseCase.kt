/*
 * Declares what the edit-profile flow loads: K11 user info by id, ALUser info and K11 profile
 * options, each as a Single.
 */
package com.valmera.projectsea.base.appflow.gotoeditprofile

import com.valmera.projectsea.base.appflow.model.k11.K11ProfileOptions
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

interface GotoEditProfileUseCase {
  fun getK11UserInfo(userId: String): Single<K11User>
  fun getALUserInfo(): Single<ALUser>
  fun getUserProfileOptionsK11(): Single<K11ProfileOptions>
}
