/*
 * Contract that supplies the user's office details as a Single that emits one value.
 */
package com.valmera.projectsea.general.al.officeaddress.usecase

import com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem
import io.reactivex.rxjava3.core.Single

interface OfficeAddressUseCase {

    fun getOfficeAddress(): Single<OfficeAddressItem>
}
