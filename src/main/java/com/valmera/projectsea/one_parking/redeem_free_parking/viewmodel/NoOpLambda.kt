/*
 * Does nothing when invoked, for cases that need no scope action.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NoOpLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(viewModelScope: CoroutineScope) {}
}
