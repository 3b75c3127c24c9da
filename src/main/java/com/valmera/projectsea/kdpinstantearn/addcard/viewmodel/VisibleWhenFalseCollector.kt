/*
 * Adapts a Boolean collector to an Int one, forwarding View.GONE for true and View.VISIBLE for
 * false.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class VisibleWhenFalseCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) View.GONE else View.VISIBLE)
    }
}
