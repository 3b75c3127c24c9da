/*
 * Holds the current page type and network office as LiveData and combines them with the user
 * LiveData into a nullable owner flag. It keeps the login and owner state from the last evaluation
 * and reloads the office from ALUserManager whenever either one flips. The fragment reads the flag
 * and calls the mall-code updaters, which use the office's towerId.
 */
package com.valmera.projectsea.home.al.nework

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserNetworkOffice
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.toStringOrEmpty

internal class NeworkALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {


    /**
     * Starts as Home, so the owner flag stays null until the fragment forwards a NeWork page type.
     */
    private val pageTypeLiveData = MutableLiveData<HomePageType>(HomePageType.Home)
    private val networkOfficeLiveData = MutableLiveData<ALUserNetworkOffice>(ALUserManager.getIsUserNetworkOffice())

    val curNework: LiveData<ALUserNetworkOffice>
        get() = curNeworkLiveData
    /**
     * The same object as networkOfficeLiveData, exposed read-only.
     */
    private val curNeworkLiveData: LiveData<ALUserNetworkOffice> = networkOfficeLiveData


    fun refreshNetworkOffice() {
        networkOfficeLiveData.value = ALUserManager.getIsUserNetworkOffice()
    }

    /**
     * Snapshots taken at construction, against which the first evaluation of the combine compares.
     */
    private var wasLoggedIn = ALUserManager.isLogin()
    private var wasNeWorkOwner = ALUserManager.isNeWorkOwner()

    // Null unless the NeWork page is shown; refreshes the office when login or owner state changes
    private val ownerFlagLiveData: LiveData<Boolean?> =
        combine(ALUserManager.userLiveData, curNeworkLiveData, pageTypeLiveData) { user, nework, pageType ->

            if (pageType !is HomePageType.NeWork) return@combine null

            // State is read from ALUserManager, not from the lambda arguments; emissions of user
            // or nework only trigger a re-evaluation.
            val isLoggedInNow = ALUserManager.isLogin()
            val isOwnerNow = ALUserManager.isNeWorkOwner()

            var changed = false

            if (wasLoggedIn != isLoggedInNow) {
                wasLoggedIn = isLoggedInNow
                changed = true
            }

            if (wasNeWorkOwner != isOwnerNow) {
                wasNeWorkOwner = isOwnerNow
                changed = true
            }

            if (changed) {
                // This writes networkOfficeLiveData, itself a combine source. The was fields are
                // already updated, so the next evaluation finds no change and does not refresh
                // again.
                refreshNetworkOffice()
            }

            // For example, logged in but not an owner gives false, which shows the guest screen.
            isLoggedInNow && isOwnerNow
        }


    fun initCurrentNework() {
        networkOfficeLiveData.value = ALUserManager.getIsUserNetworkOffice()
    }

    val isOwnerLiveData: LiveData<Boolean?>
        get() = ownerFlagLiveData

    fun onClickTabNework() {
        networkOfficeLiveData.value = ALUserManager.getIsUserNetworkOffice()
    }

    fun updateCurHomePageTypeFromActivity(homePageType: HomePageType){
        pageTypeLiveData.value = homePageType
    }


    /**
     * AL_HOME is set with no tower id argument.
     */
    fun updateCurrentALHome() = GlobalOneAppData.updateCurrentMallCode(
        MallCode.AL_HOME
    )

    /**
     * For example, if the held office's towerId yields "T1", then "T1" is used. If it yields an
     * empty string, the towerId of a fresh office read from ALUserManager is used instead.
     */
    fun updateCurrentNework() = GlobalOneAppData.updateCurrentMallCode(
        MallCode.AL_NEWORK,
        if (networkOfficeLiveData.value?.towerId.toStringOrEmpty().isNotEmpty()) {
            networkOfficeLiveData.value?.towerId.toStringOrEmpty()
        } else {
            ALUserManager.getIsUserNetworkOffice()?.towerId.toStringOrEmpty()
        }
    )
}
