/*
 * The contract for manage-property data: one call gives an optional primary property plus the
 * other properties, and the other changes the primary address by id.
 */
package com.valmera.projectsea.general.al.manageproperty.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.general.al.manageproperty.PropertyItem
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

interface ManagePropertyALUseCase {
    fun getMemberProperty(): Single<Pair<PropertyItem?, List<PropertyItem>>>
    fun updatePrimaryAddress(id: Int): Single<ALBaseResponse>
}
