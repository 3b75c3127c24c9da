/*
 * Each collection loads the list, following the bundle's cache flag, and then emits a single Unit.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun KdpInstantEarnListViewModel.firstLoadFlow(): Flow<Unit> = flow {
    val useCache = bundle.useCacheForFirstLoadData
    loadList(useCache)
    emit(Unit)
}
