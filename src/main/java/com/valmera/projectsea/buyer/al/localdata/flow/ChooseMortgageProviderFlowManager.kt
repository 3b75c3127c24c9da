/*
 * Stores and checks the selected mortgage provider ids for one application. Writes go through
 * MortgageLocalStorageHelper and reads come back through MortgageLocalDataManager.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper

object ChooseMortgageProviderFlowManager {

    @Throws(MortgageLocalStorageException::class)
    fun updateMortgageSelectedIds(serialNo: Int, mortgageSelectedIds: List<String>?) =
        MortgageLocalStorageHelper.setMortgageSelectedIds(serialNo, mortgageSelectedIds)

    /**
     * A null id list counts as 0, so any stored list with at least one id gives true and an empty
     * list gives false.
     */
    @Throws(MortgageLocalStorageException::class)
    fun checkExistMortgageProvider(serialNo: Int): Boolean =
        (MortgageLocalDataManager.getMortgageSelectedIds(serialNo)?.size ?: 0) >= 1
}
