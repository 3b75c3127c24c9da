/*
 * Shows a K11-styled dialog for the same unauthorized error, with RouteToMuseaHome as its action,
 * which sends the activity to MUSEA's Home tab.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class UnauthorizedK11Handler(private val activity: BaseAppCompatActivity) {
    fun invoke() {
        activity.showErrorDialog(
            AppStyle.K11,
            Error.oneAppUnauthorizedStatusExceptionError,
            RouteToMuseaHome(activity)
        )
    }
}
