/*
 * Implements logoutAL by passing straight through to MortgageLocalDataFlowManager.afterALLogout,
 * with no state of its own.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.buyer.al.localdata.flow.MortgageLocalDataFlowManager

class ALMortgageLocalDataUseCaseImpl: ALMortgageLocalDataUseCase {

    override fun logoutAL() {
        MortgageLocalDataFlowManager.afterALLogout()
    }
}
