package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result

internal suspend fun OneParkingRegisterCarDetailViewModel.emitSystemErrorFromResponse(response: K11ParkingRegisterCarV5Response) {
    // The V5 register response's message becomes the text of a general system error.
    errorFlow.emit(Result.OnError(Error.getGeneralSystemError(response.message)))
}
