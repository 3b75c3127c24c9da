/*
 * Invoking it sets the view model's ticketReadyFlow value to true.
 */
package com.valmera.projectsea.home.k11.home

internal class MarkReadyCoroutine(
    private val model: HomeK11ViewModel
) {
    operator fun invoke() {
        model.ticketReadyFlow.value = true
    }
}
