/*
 * Provides an extension that closes the atelier activity by finishing it, then applying the exit
 * animation that matches the given enter style.
 */
package com.valmera.projectsea.atelier

import com.valmera.projectsea.atelier.databinding.ActivityAtelierBinding
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation

internal object AtelierRoutine {
    fun BaseBindingActivity<ActivityAtelierBinding>.close(enterStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(enterStyle)
    }
}
