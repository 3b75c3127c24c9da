/*
 * Saves the mortgage-details data for the application identified by serialNo and sets that step's
 * confirmed flag. Each write is delegated to MortgageLocalStorageHelper, and its
 * MortgageLocalStorageException is passed on to the caller.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationMortgage

object MortgageInformationFlowManager {

    @Throws(MortgageLocalStorageException::class)
    fun saveMortgageInformation(
        serialNo: Int,
        data: MortgageApplicationMortgage
    ) =
        MortgageLocalStorageHelper.setMortgageApplicationMortgage(serialNo, data)

    /**
     * Both confirm methods write the same flag: false here and true below.
     */
    @Throws(MortgageLocalStorageException::class)
    fun saveNoIsConfirmedMortgageInfo(serialNo: Int) =
        MortgageLocalStorageHelper.setIsConfirmedMortgageInfo(serialNo, false)

    @Throws(MortgageLocalStorageException::class)
    fun saveYesIsConfirmedMortgageInfo(serialNo: Int) =
        MortgageLocalStorageHelper.setIsConfirmedMortgageInfo(serialNo, true)
}
