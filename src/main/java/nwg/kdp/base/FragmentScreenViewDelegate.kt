package nwg.kdp.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

/**
 * Provides helper extensions for tracking screen presentations in fragments.
 */
interface FragmentScreenViewDelegate {

    /**
     * Executes [callback] each time the screen connected to this navigation entry is presented.
     */
    fun NavController.onScreenView(viewLifecycle: Lifecycle, callback: suspend () -> Pair<String, Bundle?>?)

    /**
     * Takes the same nullable name-and-bundle pair that an onScreenView callback returns.
     */
    fun logScreenViewEvent(event: Pair<String, Bundle?>?)
}
