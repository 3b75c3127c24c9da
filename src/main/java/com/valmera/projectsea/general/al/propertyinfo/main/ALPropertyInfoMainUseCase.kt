/*
 * Declares two single-emission Rx lookups: the current member as an ALUser, and one estate's
 * property list.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

import com.valmera.projectsea.api.api.al.model.PropertyInfo
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

interface ALPropertyInfoMainUseCase {
    fun getMemberInfo(): Single<ALUser>

    fun getPropertyInfo(estateId: Int): Single<List<PropertyInfo>>
}
