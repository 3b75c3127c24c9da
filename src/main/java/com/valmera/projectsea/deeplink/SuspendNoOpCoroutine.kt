/*
 * A suspend callback that takes a CoroutineScope and returns at once, without suspending or using
 * the scope.
 */
package com.valmera.projectsea.deeplink

import kotlinx.coroutines.CoroutineScope

internal class SuspendNoOpCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // no-op
    }
}
