/*
 * Publishes a failed venue load to the view model, with the same rules as the other result
 * publishers: a missing element gives an empty success, and anything else becomes a converted
 * error.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import java.util.NoSuchElementException

class DetailResultErrorPublisher(
    private val throwable: Throwable,
    private val viewModel: FacilitiesResidenceDetailALViewModel,
) {
    suspend operator fun invoke() {
        // No element found is treated as an empty result, not as an error
        if (throwable is NoSuchElementException) {
            viewModel._availableVenueFlow.value = Result.OnSuccess(emptyList())
        } else {
            // A single conversion feeds both the venue flow and the shared error flow; converting
            // twice could give the two flows different error objects.
            val error = viewModel.errorHandler.extraError(throwable)
            viewModel._availableVenueFlow.emit(Result.OnError(error))
            viewModel.errorFlow.value = error.toResult()
        }
    }
}
