/*
 * Renders the end-of-list footer of a lazy transaction list with the app string looked up by its
 * no-more-transactions key, and leaves the LazyItemScope argument unused.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListEnding

class KDollarNoMoreTransactionsLambda {
    @Composable
    fun renderNoMoreTransactions(scope: LazyItemScope) {
        KDollarTransactionListEnding(rememberAppString("v5_k_dollar_history_no_more_transactions"))
    }
}
