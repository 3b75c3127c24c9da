/*
 * Derives KDP mode from the kdp_enabled system variable in GlobalOneAppData and posts
 * chgToKDPModeEvent when the mode turns on after an earlier reading was off. It also holds a
 * point-balance refresh flag with its last-update time and reads K-dollar values through
 * GlobalOneAppData. setAllowPopupIsKDPMode must run before such a change for the event to fire.
 */
package com.valmera.projectsea.base.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.utils.getCurrentDate
import timber.log.Timber

object GlobalKDPData {
    private var kdpModeFlag: Boolean? = null
    fun setIsKDPMode() {
        val flag = GlobalOneAppData.oneAppSystemVariable?.kdp_enabled == "1"
        // Example: first call with "1" only stores true, since the stored flag is null; a later
        // "0" stores false; a later "1" then differs, is true and, if popups are allowed, posts
        // the event. A missing system variable reads as false.
        if (kdpModeFlag != null && flag != kdpModeFlag && flag && allowPopupIsKDPMode) {
            chgToKDPModeEvent.postValue(true)
        }
        kdpModeFlag = flag
    }

    private var allowPopupIsKDPMode = false
    fun setAllowPopupIsKDPMode() {
        allowPopupIsKDPMode = true
    }

    private val chgToKDPModeEventLazy = lazy { SingleLiveData<Boolean>() }
    val chgToKDPModeEvent: SingleLiveData<Boolean>
        get() = chgToKDPModeEventLazy.value

    /**
     * Reports false until setIsKDPMode has run at least once.
     */
    fun getIsKDPMode(): Boolean = kdpModeFlag ?: false

    val isKDPMode: Boolean get() = getIsKDPMode()


    val useKDollarMinimumAmount: Int
        get() = GlobalOneAppData.useKDollarMinimumAmount


    private val refreshPointBalanceFlagMutable = MutableLiveData(false)
    fun updateRefreshPointBalanceFlag(needRefresh: Boolean) {
        Timber.d("updateRefreshDollarFlag: $needRefresh")
        refreshPointBalanceFlagMutable.postValue(needRefresh)
    }
    val refreshKDPPointFlag: LiveData<Boolean> = refreshPointBalanceFlagMutable

    /**
     * Set to null by clearRefreshPointBalanceLastUpdate, so code reading it sees the same state as
     * before the first update.
     */
    var refreshKDPPointLastUpdate: Long? = null
    fun clearRefreshPointBalanceLastUpdate() {
        refreshKDPPointLastUpdate = null
    }
    fun updateRefreshPointBalanceLastUpdate() {
        // Save current timestamp in memory
        Timber.d("Last:${refreshKDPPointLastUpdate} / Current:${getCurrentDate().timeInMillis}")
        refreshKDPPointLastUpdate = getCurrentDate().timeInMillis
    }

    val kDollarToBonus: String
        get() = GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus ?: ""
}
