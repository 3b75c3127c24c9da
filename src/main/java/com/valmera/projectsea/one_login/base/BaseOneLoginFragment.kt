/*
 * Gives the one-login screen fragments shared access to the activity-scoped
 * OneLoginActivityViewModel and a helper that logs an error-view analytics event. The event
 * combines the caller's screen name and error text with the screen location read from the view
 * model's bundle and the current app sub-location from global data.
 */
package com.valmera.projectsea.one_login.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.one_login.OneLoginActivityViewModel

abstract class BaseOneLoginFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * activityViewModels scopes this to the host activity, so fragments attached to the same
     * activity share one instance.
     */
    val activityVM: OneLoginActivityViewModel by activityViewModels()

    /**
     * screen info
     */
    val loggingScreenLocation: String get() = activityVM.bundle.endPoint.targetBU.loggingScreenLocation

    /**
     * @param screenName screen name for tracking
     * @param errorMessages error messages for tracking
     */
    fun logEventOneIdErrorView(screenName: String, errorMessages: String) {
        analyticsTracker.logEvent("one_id_error_view") {
            putParamString("screen_name", screenName)
            putParamString("errorMessage", errorMessages)
            putParamString(
                "screen_location",
                loggingScreenLocation
            )
            putParamString(
                "current_app_location",
                GlobalOneAppData.getCurLocationMallCode().subLocation
            )
        }
    }

}
