/*
 * Returns a coroutine block that emits true into the view model's liveStoryReadyFlow when run.
 */
package com.valmera.projectsea.home.k11.home

import kotlinx.coroutines.CoroutineScope

fun emitTrue(viewModel: HomeK11ViewModel): suspend CoroutineScope.() -> Unit = { viewModel.liveStoryReadyFlow.emit(true) }
