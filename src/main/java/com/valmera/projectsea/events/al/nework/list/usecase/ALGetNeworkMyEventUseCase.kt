/*
 * Contract that loads one tower's my-event list as a single asynchronous RxJava result.
 */
package com.valmera.projectsea.events.al.nework.list.usecase

import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import io.reactivex.rxjava3.core.Single

interface ALGetNeworkMyEventUseCase {
    fun execute(towerId: String): Single<List<ALNeworkMyEventItem>>
}
