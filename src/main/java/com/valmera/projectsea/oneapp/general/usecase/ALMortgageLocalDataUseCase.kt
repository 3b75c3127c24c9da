/*
 * Single-method contract: logoutAL takes no input and returns nothing.
 */
package com.valmera.projectsea.oneapp.general.usecase

interface ALMortgageLocalDataUseCase {

    fun logoutAL()
}
