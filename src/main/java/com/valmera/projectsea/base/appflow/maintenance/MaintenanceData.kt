/*
 * Wraps a function that, when invoked, returns an RxJava Single emitting the list of maintenance
 * modes.
 */
package com.valmera.projectsea.base.appflow.maintenance

import com.valmera.projectsea.base.appflow.model.OneAppMaintenanceMode
import io.reactivex.rxjava3.core.Single

data class MaintenanceData(
    val getMaintenanceMode: () -> Single<List<OneAppMaintenanceMode>>
)
