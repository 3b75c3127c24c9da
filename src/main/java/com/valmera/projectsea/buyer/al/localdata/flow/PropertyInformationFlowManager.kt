/*
 * Marks the property-information step as confirmed for one application by writing true through
 * MortgageLocalStorageHelper. Exceptions from the write reach the caller.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper

object PropertyInformationFlowManager {

    @Throws(MortgageLocalStorageException::class)
    fun saveYesIsConfirmedPropertyInfo(serialNo: Int) =
        MortgageLocalStorageHelper.setIsConfirmedPropertyInfo(serialNo, true)
}
