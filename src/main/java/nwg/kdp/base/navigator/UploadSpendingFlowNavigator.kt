/*
 * Declares the steps of the upload-spending flow as NavController extension functions. A caller
 * needs both an implementation of this interface and a NavController in scope to call them.
 * startUploadSpending suspends, so it must run inside a coroutine.
 */
package nwg.kdp.base.navigator

import androidx.navigation.NavController
import nwd.kdp.shared.model.MallAndMerchantModel
import nwg.kdp.base.model.UploadSpendingImage

interface UploadSpendingFlowNavigator {

    fun NavController.uploadNewSpending()

    fun NavController.clearUploadSpendingFlow()

    fun NavController.backToSpendingSummary()

    fun NavController.startScanReceiptAndSummary()

    fun NavController.showImportantNotice()

    fun NavController.viewReceiptImage(image: UploadSpendingImage)

    suspend fun NavController.startUploadSpending(bu: MallAndMerchantModel.BU)
}
