package com.valmera.projectsea.general.al.map.residence.location.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import com.valmera.projectsea.general.al.map.residence.location.ALResidenceLocationBundle

/**
 * ViewModel for the residence location screen
 */
internal class ALResidenceLocationViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    /** Bundle holding the estate id of the residence */
    val bundle: ALResidenceLocationBundle
) : BaseViewModel(app, schedulerProvider) {
    /** MutableLiveData of [ALResidenceMarkerInfo] to specify details for a particular marker */
    private val mutableMarkerInfo = MutableLiveData<ALResidenceMarkerInfo?>()
    /** Publicly exposed LiveData of [ALResidenceMarkerInfo] to specify details for a particular marker */
    val markerInfo: LiveData<ALResidenceMarkerInfo?> = mutableMarkerInfo
    /** Publicly exposed LiveData of errors */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    /**
     * This is only written by initUserPropertyMarker and stays unset until that is called.
     */
    private val mutableMapMarkerItem = MutableLiveData<ALResidenceMarkerItem>()
    val mapMarkerItem: LiveData<ALResidenceMarkerItem> = mutableMapMarkerItem

    init {
        // This is computed once, when the view model is created. It stays null if
        // ALUserManager.getIsUserProperty returns null for the estate, and it is not refreshed
        // afterwards.
        mutableMarkerInfo.value = buildMarkerInfo()
    }

    /**
     * This looks the estate up again instead of reusing the init result, so it reflects
     * ALUserManager at call time.
     */
    private fun getUserPropertyMarkerItem(): ALResidenceMarkerItem? {
        return ALUserManager.getIsUserProperty(bundle.estateId)?.let { isUserProperty ->
            ALResidenceMarkerItem(
                key = USER_PRIMARY_PROPERTY_MARKER_ID,
                type = ALResidenceMarkerType.USER_PRIMARY_PROPERTY,
                name = isUserProperty.displayName.orEmpty(),
                selectedIcon = null,
                unselectedIcon = null,
                latitude = isUserProperty.xCoordinate,
                longitude = isUserProperty.yCoordinate
            )
        }
    }

    private fun buildMarkerInfo(): ALResidenceMarkerInfo? {
        // Description and bucket URL are left empty; only title and address come from the
        // property.
        return ALUserManager.getIsUserProperty(bundle.estateId)?.let {
            ALResidenceMarkerInfo(
                title = it.displayName.orEmpty(),
                location = it.displayAddress.orEmpty(),
                phone = "",
                webSite = ""
            )
        }
    }

    /**
     * Sets the map marker to the user's property for this estate, if there is one
     */
    fun initUserPropertyMarker() {
        // When there is no matching property, the current value is left as it is. Observers get no
        // emission rather than a null marker.
        getUserPropertyMarkerItem()?.let { userPropertyMarker ->
            mutableMapMarkerItem.value = userPropertyMarker
        }
    }

    companion object {
        /** Marker ID for the marker of the user's primary property */
        private const val USER_PRIMARY_PROPERTY_MARKER_ID = "USER_PRIMARY_PROPERTY"
    }
}
