/*
 * Maps a stream of optional toast models to view visibility, emitting one value per upstream item:
 * View.VISIBLE when a toast is present and View.GONE for null.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import android.view.View
import com.valmera.projectsea.kdpinstantearn.base.ToastUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToastVisibilityFlow(
    private val flow: Flow<ToastUIModel?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect { toastModel ->
            collector.emit(if (toastModel != null) View.VISIBLE else View.GONE)
        }
    }
}
