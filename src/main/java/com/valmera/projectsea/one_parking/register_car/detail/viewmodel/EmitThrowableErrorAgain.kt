package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result

/**
 * Emits the BasicErrorHandler mapping of the throwable as OnError on errorFlow.
 */
internal suspend fun OneParkingRegisterCarDetailViewModel.emitThrowableErrorAgain(error: Throwable): Unit =
    errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(error)))
