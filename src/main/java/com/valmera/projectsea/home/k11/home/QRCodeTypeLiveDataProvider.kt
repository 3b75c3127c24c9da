/*
 * Each invocation yields a separate SingleLiveData holding OneAppQRCodeSelectedType values, with
 * no instance shared between the callers that invoke it.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

internal object QRCodeTypeLiveDataProvider : () -> SingleLiveData<OneAppQRCodeSelectedType> {
    override fun invoke(): SingleLiveData<OneAppQRCodeSelectedType> = SingleLiveData()
}
