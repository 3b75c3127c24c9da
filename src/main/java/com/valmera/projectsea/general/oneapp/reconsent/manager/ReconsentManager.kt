/*
 * Defines how reconsent reports the outcome of the PIPL consent flow as observable state. It also
 * provides a call that records which consents the user finished.
 */
package com.valmera.projectsea.general.oneapp.reconsent.manager

import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import kotlinx.coroutines.flow.StateFlow

interface ReconsentManager {
    /**
     * Waiting holds until the flow ends. Completed carries the resulting bundle, or null when the
     * flow failed or returned no data.
     */
    sealed class PiplResult {
        object Waiting : PiplResult()
        data class Completed(val result: OneAppPIPLBundle?) : PiplResult()
    }

    val piplResultState: StateFlow<PiplResult>

    fun finishReconsent(
        pipl: Boolean,
        pics: Boolean,
        entryPoint: OneAppReconsentEntryPoint,
    )

    companion object {
        const val RC_FROM_PIPL = 1001
    }
}
