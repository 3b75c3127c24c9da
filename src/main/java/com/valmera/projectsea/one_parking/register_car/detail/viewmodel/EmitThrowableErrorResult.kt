package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result

internal suspend fun OneParkingRegisterCarDetailViewModel.emitThrowableErrorResult(error: Throwable) {
    // A fresh BasicErrorHandler maps the throwable to an Error each call.
    errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(error)))
}
