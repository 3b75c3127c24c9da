/*
 * Singleton function object whose every call creates a new SingleLiveData for preview page button
 * actions, so no instance is shared.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.general.SingleLiveData

object SingleLiveDataFactory : () -> SingleLiveData<FacilitiesResidenceDetailPreviewViewModel.PreviewPageButtonAction> {
    override fun invoke(): SingleLiveData<FacilitiesResidenceDetailPreviewViewModel.PreviewPageButtonAction> {
        return SingleLiveData()
    }

}
