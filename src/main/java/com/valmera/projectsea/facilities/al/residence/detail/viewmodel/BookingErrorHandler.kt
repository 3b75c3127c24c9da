/*
 * Reports a failed booking to the view model: it sets the button action to an empty string, then
 * publishes an error result on the error flow.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.toResult

class BookingErrorHandler(private val model: FacilitiesResidenceDetailALViewModel, private val e: Throwable) {
    suspend operator fun invoke() {
        model.buttonClickLiveData.value = ""
        val error = model.errorHandler.extraError(e)
        // Only status 406 keeps the extracted error; 500 or any other code becomes the general
        // system error.
        if (error.statusCode == 406) {
            model.errorFlow.value = error.toResult()
        } else {
            model.errorFlow.value = Error.getGeneralSystemError().toResult()
        }
    }
}
