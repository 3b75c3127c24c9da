/*
 * Supplies fixed formatters, labels and colors so a transaction list item can render in previews
 * without real resources or app context. Every value is a constructor default, so a single preview
 * can override any one of them.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import java.time.format.DateTimeFormatter

/**
 * spendingAmountFormat fills positional argument 1 with a string, so formatting it with "120"
 * gives "HK$120".
 */
class PreviewDollarTransactionListItemUiDataProvider(
    override val dateFormatter: DateTimeFormatter? = DateTimeFormatter.ofPattern("dd MMM"),
    override val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm"),
    override val pointTrailingString: String = "Points",
    override val spendingAmountFormat: String = "HK$%1\$s",
) : KDollarTransactionListItemUiDataProvider {
    /**
     * The tag label is whatever mapTagToTranslationKey returns, with no further lookup.
     */
    override fun getTagString(tag: KDPTransaction.Tag): String = mapTagToTranslationKey(tag)

    // White background (-1) with black text (-16777216) as ARGB ints
    override fun getTagColorObject(tag: KDPTransaction.Tag): KDollarTransactionListItemUiDataProvider.PointSourceTypeColorObject = KDollarTransactionListItemUiDataProvider.PointSourceTypeColorObject(-1, -16777216)
}
