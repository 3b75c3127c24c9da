/*
 * Creates a new SingleLiveData of OneAppQRCodeSelectedType on each call, so every caller receives
 * its own instance.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

internal object QRCodeSelectionProvider : () -> SingleLiveData<OneAppQRCodeSelectedType> {
    override fun invoke(): SingleLiveData<OneAppQRCodeSelectedType> = SingleLiveData()
}
