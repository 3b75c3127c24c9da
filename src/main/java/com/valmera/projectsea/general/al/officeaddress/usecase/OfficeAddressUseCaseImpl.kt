/*
 * Builds an OfficeAddressItem from office data that ALUserManager already holds and returns it in
 * a Single, without making a request here.
 */
package com.valmera.projectsea.general.al.officeaddress.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem
import io.reactivex.rxjava3.core.Single

class OfficeAddressUseCaseImpl : OfficeAddressUseCase,
    RestfulApiUseCase {

    override fun getOfficeAddress(): Single<OfficeAddressItem> {
        // Read once per call; if it is null, every field becomes an empty string and no error is
        // raised.
        val isUserNetworkOffice = ALUserManager.isUserNetworkOffice
        val item = OfficeAddressItem(
            officeIcon = isUserNetworkOffice?.photoPath.orEmpty(),
            officeName = isUserNetworkOffice?.towerName.orEmpty(),
            officeAddress = isUserNetworkOffice?.towerAddress.orEmpty(),
            officeGrade = isUserNetworkOffice?.jobLevelName.orEmpty(),
            companyName = isUserNetworkOffice?.companyName.orEmpty(),
        )
        // Single.just holds the item built above, so subscribers get the data from when
        // getOfficeAddress ran, not from when they subscribed.
        return Single.just(item)
    }
}
