/*
 * Holds navigation directions. Its only action opens the WhatIsKDollarProgram destination with no
 * arguments, and the private constructor leaves the companion as the only entry point.
 */
package nwg.kdp.about_k_dollar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class KdpAboutKDollarNavGraphDirections private constructor() {
    companion object {
        fun actionWhatIsKDollarProgram(): NavDirections =
            ActionOnlyNavDirections(R.id.action_WhatIsKDollarProgram)
    }
}
