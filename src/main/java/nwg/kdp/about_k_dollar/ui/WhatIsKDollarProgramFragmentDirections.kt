/*
 * Forwards to the nav graph's actionWhatIsKDollarProgram, so callers obtain the same NavDirections
 * without referencing the graph directions class.
 */
package nwg.kdp.about_k_dollar.ui

import androidx.navigation.NavDirections
import nwg.kdp.about_k_dollar.KdpAboutKDollarNavGraphDirections

// Navigation utility class
class WhatIsKDollarProgramFragmentDirections {
    companion object {
        fun actionWhatIsKDollarProgram(): NavDirections {
            return KdpAboutKDollarNavGraphDirections.actionWhatIsKDollarProgram()
        }
    }
}
