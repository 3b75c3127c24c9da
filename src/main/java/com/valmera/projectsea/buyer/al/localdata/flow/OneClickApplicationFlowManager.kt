/*
 * Handles local state for the one-click application step. It saves the selected plan ids and reads
 * and sets the Tnc agreement flag through the local storage helpers.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper

object OneClickApplicationFlowManager {

    /**
     * This is the same setMortgageSelectedIds call that
     * ChooseMortgageProviderFlowManager.updateMortgageSelectedIds makes for a serialNo.
     */
    @Throws(MortgageLocalStorageException::class)
    fun savePlan(serialNo: Int, mortgageSelectedIds: List<String>?) =
        MortgageLocalStorageHelper.setMortgageSelectedIds(serialNo, mortgageSelectedIds)

    @Throws(MortgageLocalStorageException::class)
    fun checkIsAgreedTnc(serialNo: Int): Boolean =
        MortgageLocalDataManager.getIsAgreedTnc(serialNo)

    fun triggerLoadMortgageApplication(serialNo: Int) {
    }

    /**
     * Only true is written here, and no method in this object sets the Tnc flag back to false.
     */
    @Throws(MortgageLocalStorageException::class)
    fun saveYesIsAgreedTnc(serialNo: Int) =
        MortgageLocalStorageHelper.setIsAgreedTnc(serialNo, true)
}
