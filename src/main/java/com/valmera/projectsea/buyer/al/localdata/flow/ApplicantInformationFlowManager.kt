/*
 * Thin facade over local mortgage storage for the applicant step, keyed by the application's
 * serialNo. Reads go through MortgageLocalDataManager and writes go through
 * MortgageLocalStorageHelper. Every method passes a MortgageLocalStorageException from those calls
 * on to the caller.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant

object ApplicantInformationFlowManager {

    /**
     * A null applicant list from storage counts as size 0, so the result is false both when
     * nothing was saved and when the saved list is empty.
     */
    @Throws(MortgageLocalStorageException::class)
    fun checkApplicantCountMoreThan0(serialNo: Int): Boolean =
        (MortgageLocalDataManager.getApplicant(serialNo)?.size ?: 0) > 0

    @Throws(MortgageLocalStorageException::class)
    fun saveApplicant(
        serialNo: Int,
        oldApplicant: MortgageApplicationApplicant?,
        newApplicant: MortgageApplicationApplicant
    ) =
        MortgageLocalStorageHelper.setMortgageApplicationApplicant(serialNo, oldApplicant, newApplicant)

    @Throws(MortgageLocalStorageException::class)
    fun deleteApplicant(serialNo: Int, applicant: MortgageApplicationApplicant) =
        MortgageLocalStorageHelper.deleteMortgageApplicationApplicant(serialNo, applicant)

    /**
     * The confirmed flag is a single boolean, and the No and Yes methods differ only in the value
     * they write.
     */
    @Throws(MortgageLocalStorageException::class)
    fun saveNoIsConfirmedApplicant(serialNo: Int) =
        MortgageLocalStorageHelper.setIsConfirmedApplicantInfo(serialNo, false)

    @Throws(MortgageLocalStorageException::class)
    fun saveYesIsConfirmedApplicant(serialNo: Int) =
        MortgageLocalStorageHelper.setIsConfirmedApplicantInfo(serialNo, true)
}
