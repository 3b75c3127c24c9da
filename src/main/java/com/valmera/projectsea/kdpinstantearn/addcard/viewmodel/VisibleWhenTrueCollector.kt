/*
 * Adapts a Boolean collector to an Int one, forwarding View.VISIBLE for true and View.GONE for
 * false.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class VisibleWhenTrueCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) View.VISIBLE else View.GONE)
    }
}
