/*
 * Implements the memberless use case interface and RestfulApiUseCase, keeping a
 * constructor-supplied K11Repository as a private field.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository

class OneParkingPayWithKDollarUseCaseImpl(
    private val repository: K11Repository,
) : OneParkingPayWithKDollarUseCase,
    RestfulApiUseCase
