/*
 * Process-wide singleton that exposes banner visibility and an optional point count as read-only
 * LiveData, with both values written only through updateDisplayBanner.
 */
package com.valmera.projectsea.base.appflow.onelogin.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object OneLoginBannerFlowManager {
    private val mutableDisplayBanner = MutableLiveData<Boolean>()
    val isDisplayBanner: LiveData<Boolean> = mutableDisplayBanner

    private val mutableEarnPointDisplay =
        MutableLiveData<Int?>(null)
    val earnPointDisplay: LiveData<Int?> = mutableEarnPointDisplay

    fun updateDisplayBanner(isShow: Boolean, earnPointDisplay: Int? = null) {
        // postValue lets any thread call this; leaving out earnPointDisplay posts null, clearing
        // any earlier count.
        mutableEarnPointDisplay.postValue(earnPointDisplay)
        mutableDisplayBanner.postValue(isShow)
    }
}
