/*
 * Contract that loads one tower's event list as a single asynchronous RxJava result.
 */
package com.valmera.projectsea.events.al.nework.list.usecase

import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem
import io.reactivex.rxjava3.core.Single

interface ALGetNeworkEventsUseCase {
    fun execute(towerId: String): Single<List<ALNeworkEventItem>>
}
