/*
 * Keeps the residence tab's chosen property and current home page type as LiveData, and derives
 * from them whether the owner view applies. The chosen property is set from the incoming bundle,
 * from tab clicks, and from login changes. It falls back to the user's primary property when
 * nothing better is found. isOwnerLiveData is recomputed whenever the user data, the property or
 * the page type changes. updateCurrentResidence and updateCurrentALHome push the matching mall
 * code into GlobalOneAppData.
 */
package com.valmera.projectsea.home.al.residence

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.toStringOrEmpty

class ResidenceALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    val curHomePageType = MutableLiveData<HomePageType>(HomePageType.Home)

    val selectedProperty = MutableLiveData<ALUserProperty?>(ALUserManager.getIsPrimaryProperty())

    /**
     * Read-only view of selectedProperty; it is the same object, so observers of either see the
     * same updates.
     */
    val curProperty: LiveData<ALUserProperty?> = selectedProperty

    /**
     * Yields null on any page other than Residence. It yields false when the shown property's
     * estate id is not one of the user's properties, and otherwise login && residenceOwner; the
     * user value itself is ignored and only triggers recomputation.
     */
    val isOwnerLiveData = ALUserManager.userLiveData.combine(curProperty, curHomePageType) { _, property, homePage ->
        if (homePage !is HomePageType.Residence) return@combine null
        // If the lookup is null, the right side runs and returns false; a non-null lookup
        // short-circuits and falls through to the login check.
        ALUserManager.getIsUserProperty(property?.estateId.toStringOrEmpty()) == null && return@combine false

        val login = ALUserManager.isLogin()
        val residenceOwner = ALUserManager.isResidenceOwner()
        login && residenceOwner
    }

    fun updateCurHomePageTypeFromActivity(homePageType: HomePageType) {
        curHomePageType.value = homePageType
    }

    fun changedLoginState() {
        selectedProperty.value = ALUserManager.getIsPrimaryProperty()
    }

    /**
     * Takes the first property that matches and overwrites the selection even with null, so an
     * empty property list or no match clears it. For example, bundle estate id "12" matches a
     * property whose estateId prints as 12.
     */
    fun initCurrentProperty(bundle: ResidenceALBundle) {
        var selectedProperty: ALUserProperty? = null
        for (property in ALUserManager.userLiveData.value?.propertyList.orEmpty()) {
            // Without an estate id the primary property is taken, otherwise the one with a matching estate id
            if (bundle.estateId == null && property.isPrimary == true || bundle.estateId == property.estateId?.toStringOrEmpty()) {
                selectedProperty = property
                break
            }
        }
        this.selectedProperty.value = selectedProperty
    }

    /**
     * With no target and no selection it picks the primary property. When the target differs from
     * the current selection, it prefers the target if it is the user's, then the current property
     * if still the user's, then the primary one. An empty target with an existing selection, or a
     * target equal to it, changes nothing.
     */
    fun onClickTabResidence(gotoEstatedId: String?) {
        if (gotoEstatedId.isNullOrEmpty() && selectedProperty.value == null) {
            selectedProperty.value = ALUserManager.getIsPrimaryProperty()
            return
        }
        if (!gotoEstatedId.isNullOrEmpty() && gotoEstatedId != selectedProperty.value?.estateId?.toString()) {
            val isUserProperty = ALUserManager.getIsUserProperty(gotoEstatedId)
            val curPropertyIsUserProperty = ALUserManager.getIsUserProperty(curProperty.value?.estateId.toStringOrEmpty())
            selectedProperty.value = isUserProperty ?: curPropertyIsUserProperty ?: ALUserManager.getIsPrimaryProperty()
        }
    }

    fun updateCurrentALHome() {
        GlobalOneAppData.updateCurrentMallCode(MallCode.AL_HOME)
    }

    // get current property estateId
    fun updateCurrentResidence() {
        // When no property is selected, the primary property's estate id is sent instead.
        GlobalOneAppData.updateCurrentMallCode(
            MallCode.AL_RESIDENCE, (selectedProperty.value?.estateId ?: ALUserManager.getIsPrimaryProperty()?.estateId).toStringOrEmpty()
        )
    }
}
