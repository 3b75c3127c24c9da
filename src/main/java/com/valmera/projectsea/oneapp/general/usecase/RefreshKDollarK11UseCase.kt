/*
 * Contract for loading a K11User by userVipAccountNo as a one-shot RxJava Single.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

internal interface RefreshKDollarK11UseCase {

    fun getK11User(userVipAccountNo: String): Single<K11User>
}
