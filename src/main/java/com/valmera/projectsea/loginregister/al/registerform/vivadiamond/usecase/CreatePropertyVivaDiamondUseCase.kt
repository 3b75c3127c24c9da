/*
 * Contract for submitting one address form item as a new property, yielding the create-property
 * output through an RxJava Single.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.usecase

import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem
import io.reactivex.rxjava3.core.Single

interface CreatePropertyVivaDiamondUseCase {

    fun execute(
        item: VivaDiamondAddressItem.AddressFormItem
    ): Single<ALCreatePropertyResponse.Output>
}
