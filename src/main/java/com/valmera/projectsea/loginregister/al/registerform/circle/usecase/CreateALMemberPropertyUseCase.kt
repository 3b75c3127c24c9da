/*
 * Declares how a member's property record is created from four optional address selections, with
 * the result delivered as a single-value reactive stream.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle.usecase

import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem

import io.reactivex.rxjava3.core.Single

interface CreateALMemberPropertyUseCase {
    /**
     * When callers omit propertyType it defaults to "Resident"; overriding implementations inherit
     * this default and cannot redeclare it.
     */
    fun execute(
        memberId: Int?, isNonFunctionalProperty: Boolean,
        estateItem: RegisterAddressOptionItem?,
        blockItem: RegisterAddressOptionItem?,
        floorItem: RegisterAddressOptionItem?,
        unitItem: RegisterAddressOptionItem?,
        propertyType: String = "Resident",
    ): Single<ALCreatePropertyResponse.Output>
}
