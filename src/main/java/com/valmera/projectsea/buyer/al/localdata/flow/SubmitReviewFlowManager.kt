/*
 * After a successful review submission, deletes the local data stored under the application's
 * serialNo through MortgageLocalStorageHelper. A MortgageLocalStorageException from the delete is
 * passed on to the caller.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper

object SubmitReviewFlowManager {

    @Throws(MortgageLocalStorageException::class)
    fun afterSuccessSubmitReview(serialNo: Int) =
        MortgageLocalStorageHelper.deleteLocalFileBySerialNumber(serialNo)
}
