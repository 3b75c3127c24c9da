/*
 * Renders the loading-more footer of a lazy transaction list as a composable method, and leaves
 * the LazyItemScope argument unused.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListLoadingMore

class KDollarLoadingMoreLambda {
    @Composable
    fun renderLoadingMore(scope: LazyItemScope) {
        KDollarTransactionListLoadingMore()
    }
}
