/*
 * Declares a use case interface that has no members.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase

interface OneParkingPayWithKDollarUseCase
