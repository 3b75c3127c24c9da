/*
 * Wraps a single setup callback that receives the analytics tracker and the dialog manager.
 */
package com.valmera.projectsea.base.appflow.onelogin.lattelink

import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface

class OneLoginLatteDelegateAction(
    val setup: (tracker: AnalyticsTracker, dialogManager: DialogManagerInterface) -> Unit
)
