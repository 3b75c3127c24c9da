/*
 * Declares what a transaction list item needs from its host: tag labels and colours, amount and
 * point text, and date and time formatters.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.annotation.ColorInt
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import java.time.format.DateTimeFormatter

interface KDollarTransactionListItemUiDataProvider {
    fun getTagString(tag: KDPTransaction.Tag): String
    /**
     * The result is nullable, so callers must handle a tag that has no colour pair.
     */
    fun getTagColorObject(tag: KDPTransaction.Tag): PointSourceTypeColorObject?

    val spendingAmountFormat: String
    val pointTrailingString: String

    val dateFormatter: DateTimeFormatter?
    val timeFormatter: DateTimeFormatter?

    data class PointSourceTypeColorObject(
        @ColorInt val background: Int,
        @ColorInt val textColor: Int,
    )

    /**
     * Builds the key from the tag value, so a value "x" gives "v5_k_dollar_history_txns_tag_x".
     */
    fun mapTagToTranslationKey(tag: KDPTransaction.Tag): String =
        "v5_k_dollar_history_txns_tag_${tag.value}"
}
