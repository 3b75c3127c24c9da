package com.valmera.projectsea.membership.kdp.kdollarhistory

import androidx.compose.runtime.Composable
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListEnding

/**
 * The last row of the K Dollar history list, shown once every page has loaded: the
 * no-more-transactions line.
 */
@Composable
fun KEndOfListView() {
    KDollarTransactionListEnding(rememberAppString("v5_k_dollar_history_no_more_transactions"))
}
