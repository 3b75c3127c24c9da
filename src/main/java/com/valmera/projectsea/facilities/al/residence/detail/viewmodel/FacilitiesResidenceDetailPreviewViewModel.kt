/*
 * Backs the residence facility preview and its select-flat sheet. Both share this instance, so
 * selectedFlat set from the sheet is visible to the page. The flat list and the button's enabled
 * state are fixed once, at construction.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailPreviewBundle

/**
 * The residence facility preview: the button books for the user's only flat of the estate, or
 * opens the select-flat sheet (which shares this view model) when there are several.
 */
class FacilitiesResidenceDetailPreviewViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: FacilitiesResidenceDetailPreviewBundle
) : BaseViewModel(app, schedulerProvider) {

    sealed class PreviewPageButtonAction {
        object ActionSelectFlat : PreviewPageButtonAction()
        object ActionGoToNextPage : PreviewPageButtonAction()
    }

    /**
     * Read once for the bundle's estate and never refreshed, so flats added later only appear in a
     * new view model.
     */
    val userPropertyList: LiveData<List<ALUserProperty>> =
        MutableLiveData(ALUserManager.getUserProperties(bundle.estateId))

    var selectedFlat: ALUserProperty? = null

    val buttonClickLiveData = SingleLiveDataFactory()

    /**
     * Disabled when the user has no flat in this estate. The status is not recomputed afterwards.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_facilities_reservation_next_btn"),
            status = if (userPropertyList.value.isNullOrEmpty()) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
        )
    )

    val listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            val flats = userPropertyList.value.orEmpty()
            // For example, one flat skips the sheet and goes straight on, three flats post
            // ActionSelectFlat, and zero flats post nothing.
            if (flats.size == 1) {
                selectFlatForBooking(flats.first())
            } else if (flats.isNotEmpty()) {
                buttonClickLiveData.value = PreviewPageButtonAction.ActionSelectFlat
            }
        }
    }

    fun selectFlatForBooking(flat: ALUserProperty) {
        // Set before the action is posted, so an observer handling ActionGoToNextPage already sees
        // the chosen flat.
        selectedFlat = flat
        buttonClickLiveData.value = PreviewPageButtonAction.ActionGoToNextPage
    }
}
