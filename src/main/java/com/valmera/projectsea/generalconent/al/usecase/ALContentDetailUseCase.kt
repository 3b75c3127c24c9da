/*
 * Defines how callers fetch AL content detail items for an endpoint as one asynchronous Single.
 */
package com.valmera.projectsea.generalconent.al.usecase

import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem
import io.reactivex.rxjava3.core.Single

interface ALContentDetailUseCase {

    fun getALContentDetai(endPoint: String): Single<List<ALContentDetailItem>>
}
