/*
 * Holds one function that supplies force-update settings as a Single, invoked whenever callers
 * choose.
 */
package com.valmera.projectsea.base.appflow.forceupdate

import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import io.reactivex.rxjava3.core.Single

data class ForceUpdateData (
    val getForceUpdate: () -> Single<OneAppForceUpdate>
)
