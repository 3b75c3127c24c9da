/*
 * Turns a KDP member transaction response into a parcelable list model, mapping each item with
 * convertToModel and keeping the parsed length.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.network.response.kdp.KDPMemberTransactionResponse
import nwd.kdp.shared.network.response.kdp.KDPMemberTransactionResponse.TransactionResponseItem.Companion.convertToModel

@Parcelize
data class TransactionHistoryListModel(
    val transactionHistoryList: List<TransactionHistoryModel>,
    val length: Int,
) : Parcelable {
    companion object {
        /**
         * Always builds a model: a null data list gives an empty list, and a length that doesn't
         * parse as an Int, e.g. "abc", falls back to 20.
         */
        fun KDPMemberTransactionResponse.toModel(): TransactionHistoryListModel? {
            return TransactionHistoryListModel(
                transactionHistoryList = this.data?.map { transactionResponseItem ->
                    transactionResponseItem.convertToModel()
                } ?: listOf(),
                length = this.length.toIntOrNull() ?: 20
            )
        }
    }
}
