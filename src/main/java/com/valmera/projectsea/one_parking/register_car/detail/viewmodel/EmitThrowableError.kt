package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result

/**
 * A fresh BasicErrorHandler maps the throwable to an Error each call.
 */
internal suspend fun OneParkingRegisterCarDetailViewModel.emitThrowableError(error: Throwable): Unit =
    errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(error)))
