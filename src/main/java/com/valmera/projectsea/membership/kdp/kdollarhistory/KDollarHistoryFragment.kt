/*
 * Shows a member's K-dollar transaction history in a Compose navigation graph with two
 * destinations: a paged list and an on-hold info screen. The view model's StateFlows are collected
 * as state. Transactions are grouped into calendar-month buckets, newest month first, and drawn in
 * a LazyColumn with a sticky header for each month. Scrolling near the end sends GetMoreHistory to
 * the view model. The on-hold screen reads its transaction from the listing entry's saved state,
 * and both the action bar and system back close the screen through KDPMembershipRoutine.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.compose.OneAppActionBar
import com.valmera.projectsea.base.compose.OneAppLoadingView
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseComposeFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base_compose.utils.ComposeNavigationStyle
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.membership.kdp.KDPMembershipRoutine
import com.valmera.projectsea.membership.kdp.kdollarhistory.navigation.HistoryViewContract
import com.valmera.projectsea.membership.kdp.kdollarhistory.navigation.navigateToOnHoldInfo
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.DefaultKDollarSectionUiDataProvider
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.DefaultKDollarTransactionListItemUiDataProvider
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarSection
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListEmptyView
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListHeader
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarTransactionListItem
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.OnHoldInfoScreen
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import com.valmera.projectsea.membership.kdp.model.KPointBalance
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.viewmodel.ext.android.viewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class KDollarHistoryFragment : BaseComposeFragment() {

    val viewModel: KDollarHistoryViewModel by viewModel()

    private val transactionItemUiProvider = DefaultKDollarTransactionListItemUiDataProvider()
    private val sectionUiProvider = DefaultKDollarSectionUiDataProvider()

    /**
     * Evaluated once, when the fragment is constructed. If the string lookup or the pattern parse
     * throws, runCatching yields null, every month key becomes null, and headers fall back to an
     * empty string.
     */
    private val dateFormatter = runCatching {
        val pattern = getAppString("v5_k_dollar_history_txns_month_section_date_format")
        DateTimeFormatter.ofPattern(pattern, OneAppLanguageManager.getCurrentLocale())
    }.getOrNull()

    /**
     * Always returns false; closing on back is done by the BackHandler registered in MainList.
     */
    override fun onFragmentBackPressed(): Boolean {
        return false
    }

    @Composable
    override fun ScreenContent() {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "listing",
            modifier = Modifier
                .background(Color.White)
        ) {
            composable(
                "listing",
                enterTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.enter
                },
                exitTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.exit
                },
                popEnterTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.popEnter
                },
                popExitTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.popExit
                }
            ) {
                MainList(navController)
            }

            composable(
                "on_hold_info",
                enterTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.enter
                },
                exitTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.exit
                },
                popEnterTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.popEnter
                },
                popExitTransition = {
                    ComposeNavigationStyle.LeftInLeftOut.popExit
                }
            ) {
                // The transaction is read from the previous back stack entry (the listing) under
                // "ON_HOLD_INFO_TRANSACTION". If that entry or key is missing, a null on-hold type
                // is passed to the screen.
                val transaction =
                    navController.previousBackStackEntry?.savedStateHandle?.get<KDPTransaction>(
                        "ON_HOLD_INFO_TRANSACTION"
                    )

                OnHoldInfoScreen(
                    navController,
                    transaction?.onHoldType,
                    null
                )
            }
        }
    }

    @Composable
    fun MainList(navController: NavHostController) {
        val listState = rememberLazyListState()
        val historyList = viewModel.historyList.collectAsState()
        // Each timestamp is cut to midnight and moved to day 1, so the 17th at 14:32 and the 3rd
        // at 09:00 of one month share a key. A null timestamp is put in the epoch-zero month for
        // the system zone, which sorts last under the descending order. The sorted keys are then
        // replaced by upper-cased labels from dateFormatter.
        val filteredMapHistoryList = historyList.value.groupBy {
            it.transactionAt?.truncatedTo(ChronoUnit.DAYS)?.withDayOfMonth(1)
                ?: LocalDateTime.ofInstant(Instant.ofEpochMilli(0), ZoneId.systemDefault())
        }.toSortedMap(compareByDescending { it })
            .mapKeys {
                dateFormatter?.let { formatter ->
                    it.key.format(formatter).uppercase()
                }
            }

        val balance = viewModel.kDollarBalance.collectAsState().value
        val isHistoryLoading = viewModel.isHistoryLoading.collectAsState()
        val isInitLoading = viewModel.isInitLoading.collectAsState()
        val isInitLoadingFailed = viewModel.isInitLoadingFailed.collectAsState()

        // Passed on as the raw StateFlow, not collected here; MainListContent reads its current
        // value when it builds the list.
        val hasMoreHistoryState = viewModel.hasMoreHistory

        // Request the next page once the last visible item comes close to the end of the list
        val loadMoreThreshold = 5
        // snapshotFlow emits only when the last visible row index changes. Indices count every
        // row, including the balance item and month headers. With 20 rows (lastIndex 19), reaching
        // row 15 gives 15 + 5 = 20 > 19, so a page is requested. An empty list has lastIndex -1,
        // so the first emission always requests.
        LaunchedEffect(listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                .collect { lastVisibleIndex ->
                    if (lastVisibleIndex + loadMoreThreshold > historyList.value.lastIndex) {
                        viewModel.handleEvent(KDollarHistoryViewModel.KDollarHistoryEvent.GetMoreHistory)
                    }
                }
        }

        // Shows the dialog on every true value the flow emits for as long as this composable stays
        // in composition.
        LaunchedEffect(Unit) {
            viewModel.isInitLoadingFailed.collect {
                if (it) {
                    showDismissDialog()
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainListActionBar()

            // List
            if (!isInitLoading.value && !isInitLoadingFailed.value) {
                LazyColumn(
                    modifier = Modifier.semantics {
                        this.contentDescription = "scroll_kdpMemberKdHistory"
                    },
                    state = listState
                ) {
                    MainListContent(
                        balance,
                        filteredMapHistoryList,
                        hasMoreHistoryState,
                        historyList,
                        isHistoryLoading,
                        isInitLoading,
                        navController
                    )
                }
                // Drawn inside the Column after the LazyColumn, so it is laid out below the list
                // rows rather than replacing them.
                if (historyList.value.isEmpty()) {
                    KDollarTransactionListEmptyView(
                        modifier = Modifier.fillMaxWidth().fillMaxHeight()
                    )
                }
            }

            if (isInitLoading.value) {
                OneAppLoadingView(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight()
                )
            }
        }

        // Always enabled, so system back leaves the whole screen through exit().
        BackHandler(true) {
            exit()
        }
    }

    /**
     * A LazyListScope extension, so it only adds rows to the LazyColumn that calls it. Row order
     * is: the balance section, then each month's header and its transactions, then the end marker,
     * then the paging spinner.
     */
    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.MainListContent(
        balance: KPointBalance?,
        filteredMapHistoryList: Map<String?, List<KDPTransaction>>,
        hasMoreHistoryState: StateFlow<Boolean>,
        historyList: androidx.compose.runtime.State<List<KDPTransaction>>,
        isHistoryLoading: androidx.compose.runtime.State<Boolean>,
        isInitLoading: androidx.compose.runtime.State<Boolean>,
        navController: NavHostController,
    ) {
        // The balance section appears only once a balance exists; a null balance adds no row.
        balance?.run {
            item {
                KDollarSection(this@run, sectionUiProvider)
            }
        }

        filteredMapHistoryList.forEach { (month, history) ->
            stickyHeader {
                KDollarTransactionListHeader(
                    headerText = month.orEmpty()
                )
            }
            items(history) { transaction ->
                KDollarTransactionListItem(
                    transaction = transaction,
                    kDollarTransactionListItemUiDataProvider = transactionItemUiProvider,
                    onNavigationEffect = { navigation ->
                        if (navigation is HistoryViewContract.Effect.Navigation.ToOnHoldInfo) {
                            navController.navigateToOnHoldInfo(navigation.transaction)
                        }
                    }
                )
            }
        }
        // Added only when paging has finished and at least one transaction exists, so an empty
        // history shows the empty view alone.
        if (!hasMoreHistoryState.value && historyList.value.isNotEmpty()) {
            item {
                KEndOfListView()
            }
        }
        // This spinner covers later pages only; the initial load uses the full-size loading view
        // in MainList.
        if (isHistoryLoading.value && !isInitLoading.value) {
            item {
                OneAppLoadingView(Modifier)
            }
        }
    }

    @Composable
    fun MainListActionBar() {
        // The back icon calls the same exit() as the system back handler.
        OneAppActionBar(
            OneAppActionBarThemeModel(
                Style1.heading3,
                AssetFile.Image("K11oneapp_gen_back"),
                rightIcon = null,
                backgroundColor = R.color.common_white_100,
                dividerColor = R.color.common_neutral_6
            ),
            OneAppActionBarDisplayModel(
                OneAppActionBarIconSize.size40x40,
                { exit() },
                title = rememberAppString("v5_k_dollar_history_page_title"),
                leftIconContentDescription = "button_general_back",
                titleContentDescription = "text_kdpMemberKdHistory_header"
            ),
            Modifier.fillMaxWidth()
        )
    }

    private fun exit() {
        // Does nothing when the fragment is hosted by any other activity.
        if (activity is KDPMembershipActivity) {
            KDPMembershipRoutine.close(
                a = activity as KDPMembershipActivity,
                enterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    private fun showDismissDialog() {
        // When dialogManager is null, no dialog is shown. The button callback is empty, so
        // dismissing it runs no further action.
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
        ) {}
    }
}
