/*
 * Gives read access to a cached mortgage application, keyed by serial number, through
 * MortgageLocalStorageHelper. Each getter fetches the whole MortgageApplicationContent again and
 * returns one of its fields, so reading several fields means several separate cache lookups.
 */
package com.valmera.projectsea.buyer.al.localdata

import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationContent
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationMortgage

object MortgageLocalDataManager {
    @Throws(MortgageLocalStorageException::class)
    fun getCacheContent(
        serialNo: Int
    ): MortgageApplicationContent = MortgageLocalStorageHelper.getCacheContent(serialNo)

    /**
     * A null result comes from the cached content itself; a failed lookup throws instead of
     * returning null.
     */
    @Throws(MortgageLocalStorageException::class)
    fun getMortgageSelectedIds(
        serialNo: Int
    ): List<String>? = MortgageLocalStorageHelper.getCacheContent(serialNo).mortgageSelectedId

    @Throws(MortgageLocalStorageException::class)
    fun getMortgage(
        serialNo: Int
    ): MortgageApplicationMortgage? = MortgageLocalStorageHelper.getCacheContent(serialNo).mortgage

    @Throws(MortgageLocalStorageException::class)
    fun getApplicant(
        serialNo: Int
    ): List<MortgageApplicationApplicant>? = MortgageLocalStorageHelper.getCacheContent(serialNo).applicants

    /**
     * Unlike the other getters, this returns a non-null Boolean, so the cached content always
     * carries an agreement flag.
     */
    @Throws(MortgageLocalStorageException::class)
    fun getIsAgreedTnc(
        serialNo: Int
    ): Boolean = MortgageLocalStorageHelper.getCacheContent(serialNo).isAgreedTnc

    @Throws(MortgageLocalStorageException::class)
    fun getDocument(
        serialNo: Int
    ): MortgageApplicationDocument? = MortgageLocalStorageHelper.getCacheContent(serialNo).document
}
