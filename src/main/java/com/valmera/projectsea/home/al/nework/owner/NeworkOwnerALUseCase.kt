/*
 * Contract for loading a tower's notice rows and the member, each as a one-shot RxJava Single.
 */
package com.valmera.projectsea.home.al.nework.owner

import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

interface NeworkOwnerALUseCase {

    fun getNeWorkOffice(towerId: String): Single<List<NeworkLatestNoticeItem>>

    fun getMemberInfo(): Single<ALUser>
}
