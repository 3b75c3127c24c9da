/*
 * Base for AL-style home feed fragments that ties each tab's API reload to RefreshHomeAllManager,
 * keyed by the subclass's keyTab. Every resume except the first runs refreshOnResume, and so does
 * the first when the manager's refresh flag is set. refreshOnResume passes the manager a callback
 * that calls callApiByRefreshLogic, and updateLastDateRefreshLogic asks the manager to update its
 * last date for the same style and tab.
 */
package com.valmera.projectsea.home.base

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshHomeAllManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.al.home.HomeFeedContentALAdapter
import timber.log.Timber

abstract class BaseHomeALFeedFragment<T : ViewDataBinding> : BaseHomeFragment<T>() {
    var feedlistener: HomeFeedContentALAdapter.HomeFeedContentALItemListener? = null
    abstract val keyTab: String

    private var isFirstResume = true

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Skip the refresh on the first resume unless a refresh has been requested
        if (!isFirstResume || RefreshHomeAllManager.homeALFeedRefreshRequired) {
            refreshOnResume()
        }
        // Cleared after the check, so the first resume is the only one that can be skipped.
        isFirstResume = false
    }

    abstract fun callApiByRefreshLogic()
    fun refreshOnResume() {
        RefreshHomeAllManager.onResumeFromHomeAL(AppStyle.AL, keyTab) {
            Timber.e("QWERT callApiByRefreshLogic: $keyTab")
            callApiByRefreshLogic()
        }
    }

    fun setFeedListener(listener: HomeFeedContentALAdapter.HomeFeedContentALItemListener) {
        feedlistener = listener
    }

    fun updateLastDateRefreshLogic() {
        RefreshHomeAllManager.updateLastDate(AppStyle.AL, keyTab)
    }
}
