/*
 * Renders a transaction history as a plain Column of month sections, driven by the view model's
 * list, loading, failure and paging state flows. Transactions are bucketed by month and shown
 * newest month first, with a formatted header above each bucket's items. First-page loading and
 * first-page failure take precedence over the list. A separate collector passes initial-load
 * failures to the caller. An ending text appears once no more history remains, and a loading row
 * appears while another page loads.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryViewModel
import com.valmera.projectsea.membership.kdp.kdollarhistory.navigation.HistoryViewContract
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Composable
fun KDollarHistoryEmbeddedList(
    viewModel: KDollarHistoryViewModel,
    endingText: String,
    onOnHoldClick: (KDPTransaction) -> Unit,
    onInitLoadFailed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so one provider instance is shared by every item across recompositions.
    val listItemUiDataProvider = remember { DefaultKDollarTransactionListItemUiDataProvider() }
    val monthFormatter = remember {
        runCatching {
            DateTimeFormatter.ofPattern(
                getAppString("v5_k_dollar_history_txns_month_section_date_format"),
                OneAppLanguageManager.getCurrentLocale()
            )
        }.getOrNull()
    }

    val transactionList by viewModel.historyList.collectAsState()
    // Transactions grouped by the first day of their month, newest month first
    val useItemByMonth = remember(transactionList) {
        transactionList
            .groupBy {
                // Truncating to days and then setting day 1 maps 14:05 on the 17th to midnight on
                // the 1st of that month. Transactions without a timestamp share an epoch-zero
                // bucket in the system zone, which sorts last.
                it.transactionAt?.truncatedTo(ChronoUnit.DAYS)?.withDayOfMonth(1)
                    ?: LocalDateTime.ofInstant(Instant.ofEpochMilli(0), ZoneId.systemDefault())
            }
            .toSortedMap(Comparator { first, second -> compareValues(second, first) })
            .mapKeys { (month, _) -> monthFormatter?.format(month)?.uppercase() }
    }

    val isLoadingMore by viewModel.isHistoryLoading.collectAsState()
    val isFirstPageLoading by viewModel.isInitLoading.collectAsState()
    val isFirstPageLoadingFailed by viewModel.isInitLoadingFailed.collectAsState()
    val hasMoreHistory by viewModel.hasMoreHistory.collectAsState()

    // Lets the long-running effect below call the newest callback without restarting the
    // collection.
    val currentOnInitLoadFailed by rememberUpdatedState(onInitLoadFailed)
    // Keyed on the view model, so it collects the flow of the one bound now and reports every true
    // emission, not only the first, to the latest callback.
    LaunchedEffect(viewModel) {
        viewModel.isInitLoadingFailed.collect {
            if (it) {
                currentOnInitLoadFailed()
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.common_white_100)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Branch order sets priority: loading beats failure, failure beats content, and the empty
        // view shows only when none of those apply.
        when {
            isFirstPageLoading -> {
                // The first page reuses the same indicator shown for later pages.
                KDollarTransactionListLoadingMore()
            }
            isFirstPageLoadingFailed -> {
                // The failure is reported through onInitLoadFailed
            }
            transactionList.isNotEmpty() -> {
                useItemByMonth.forEach { (month, items) ->
                    KDollarTransactionListHeader(headerText = month.orEmpty())
                    // The listener is remembered per item and rebuilt only when onOnHoldClick
                    // changes, so items don't receive a new lambda on every recomposition.
                    items.forEach { item ->
                        val effectListener = remember(onOnHoldClick) {
                            { effect: HistoryViewContract.Effect.Navigation ->
                                if (effect is HistoryViewContract.Effect.Navigation.ToOnHoldInfo) {
                                    // Only the on-hold navigation effect is forwarded. Any other
                                    // navigation effect is ignored here.
                                    onOnHoldClick(effect.transaction)
                                }
                            }
                        }
                        KDollarTransactionListItem(item, listItemUiDataProvider, effectListener)
                    }
                }
                // The ending text shows only after the view model reports no further pages.
                if (!hasMoreHistory) {
                    KDollarTransactionListEnding(
                        text = endingText,
                        modifier = Modifier
                            .padding(
                                start = 44.dp,
                                top = 32.dp,
                                end = 44.dp,
                                bottom = 16.dp
                            )
                            .fillMaxWidth()
                    )
                }
                // Placed after the ending so a page in progress shows its indicator at the bottom
                // of the list.
                if (isLoadingMore) {
                    KDollarTransactionListLoadingMore()
                }
            }
            else -> {
                KDollarTransactionListEmptyView(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                )
            }
        }
    }
}
