/*
 * Contract that loads AL app data and config, each as a Single emitting one value or an error.
 */
package com.valmera.projectsea.base.appflow.appdata.al

import com.valmera.projectsea.base.appflow.model.al.ALAppConfig
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import io.reactivex.rxjava3.core.Single

interface ALAppDataUseCase {
    fun getALAppData(): Single<AlAppData>
    fun getALAppConfig(): Single<ALAppConfig>
}
