/*
 * Tests three parts of the K-Dollar history. entry parses one JSON item of the transactions
 * response with Gson and turns it into a KDPTransaction through a converter. FakeUseCase records
 * each page it is asked for and answers from a map, with an error for any page not in it.
 * viewModel builds the history view model over that fake and idles the looper so the first load
 * has run. embeddedList starts Koin and places the list view in a themed activity, and texts reads
 * back the merged Compose semantics text it shows. Koin is stopped after every test.
 */
package com.valmera.projectsea.membership.kdp

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.valmera.projectsea.api.api.kdp.response.KDPTransactionsResponse
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryViewModel
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.KDollarHistoryEmbeddedListView
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KDollarHistoryUseCase
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KPointToKDollarConverter
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import com.valmera.projectsea.membership.kdp.model.KPointBalance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime

/**
 * The K-Dollar history: how one entry of the transactions response becomes a KDPTransaction, how
 * the history view model pages through the use case, and how the embedded list shows the view model
 * it is bound to last.
 */
@RunWith(RobolectricTestRunner::class)
class KDollarHistoryRulesTest {

    /**
     * Each call parses a single item, so a test can give partial JSON with only the fields it
     * checks.
     */
    private fun entry(json: String) = KDPTransaction.from(
        Gson().fromJson(json, KDPTransactionsResponse.Data::class.java),
        KPointToKDollarConverter()
    )

    @Test
    fun anEntryKeepsItsTagAndOnHoldTypeAndShowsItsTimeInHongKong() {
        val t = entry(
            """{"transaction_at":"2024-03-01T23:30:00Z","tag":3,"on_hold_type":"TopUpCashOut",
               "point_source_type":"add_PointAsCashReturn","point_delta":"-125",
               "description":{"en":"Shop","zh-HK":"店"},"instant_earn_type":2}"""
        )
        // 23:30 UTC on 1 March plus Hong Kong's eight hours gives 07:30 on 2 March.
        assertEquals(LocalDateTime.of(2024, 3, 2, 7, 30), t.transactionAt)
        // Tag code 3 maps to Cashback.
        assertEquals(KDPTransaction.Tag.Cashback, t.tag)
        assertEquals(KDPTransaction.OnHoldType.TopUpCashOut, t.onHoldType)
        // The lowercase add_PointAsCashReturn maps to AddPointAsCashReturn.
        assertEquals(KDPTransaction.PointSourceTypeValue.AddPointAsCashReturn, t.pointSourceType)
        assertEquals("店", t.description?.zhHK)
        assertEquals("-125", t.pointDelta)
        // Without the system variables' rate there is no K-Dollar amount.
        assertNull(t.kDollarDelta)
        // instant_earn_type 2 is appended to the image key's prefix.
        assertEquals("K11oneapp_kdp_instant_earn_type_2", t.instantEarnTypeImageKey)
    }

    @Test
    fun unknownCodesAndUnreadableTimesBecomeNull() {
        // With no transaction_at, created_at in "yyyy-MM-dd HH:mm:ss" form is used, and its 10:00
        // stays 10:00 with no zone shift.
        val t = entry("""{"created_at":"2024-01-05 10:00:00","tag":9,"on_hold_type":"other"}""")
        assertEquals(LocalDateTime.of(2024, 1, 5, 10, 0), t.transactionAt)
        // Tag 9 and on_hold_type "other" match no value, so both become null and parsing does not
        // fail.
        assertNull(t.tag)
        assertNull(t.onHoldType)
        // A time that cannot be parsed gives a null transactionAt and no failure.
        assertNull(entry("""{"transaction_at":"yesterday"}""").transactionAt)
        // OnHoldType.from matches the value's exact name.
        assertEquals(KDPTransaction.OnHoldType.EShopDeduct, KDPTransaction.OnHoldType.from("EShopDeduct"))
    }

    /**
     * Only pointDelta varies: it carries n as a string, so the order of the list can be checked
     * through it.
     */
    private fun tx(n: Int) = KDPTransaction(
        null, null, null, null, n.toString(), null, null, BigDecimal.ONE, null, null, null, null
    )

    private class FakeUseCase : KDollarHistoryUseCase {
        // The pages in the order they were asked for, repeats included, so a retry shows up as a
        // second entry.
        val asked = mutableListOf<Int>()
        val pages = mutableMapOf<Int, Result<KDollarHistoryUseCase.KDollarHistoryData>>()
        var balance: Result<KPointBalance> = Result.OnSuccess(KPointBalance(250, BigDecimal.ONE))

        override suspend fun getKDollarBalance() = balance
        override suspend fun getKDollarHistory(page: Int, length: Int): Result<KDollarHistoryUseCase.KDollarHistoryData> {
            asked += page
            // A page missing from the map answers with an error, which is how these tests fail a
            // load.
            return pages[page] ?: Result.OnError(Error.getGeneralSystemError("failed"))
        }
    }

    /**
     * Idling after construction lets the first load, which asks for the balance and page 1, finish
     * before the test reads any state.
     */
    private fun viewModel(useCase: FakeUseCase) = KDollarHistoryViewModel(
        RuntimeEnvironment.getApplication() as Application, RxSchedulerProvider(), useCase
    ).also { ShadowLooper.idleMainLooper() }

    @Test
    fun firstLoadAsksForPageOneAndLoadMoreFollowsThePageTheServerReports() {
        val useCase = FakeUseCase()
        // Page 1 answers as page 3 with more to come, so loading more asks for 3 + 1 = 4, not 2.
        useCase.pages[1] = Result.OnSuccess(KDollarHistoryUseCase.KDollarHistoryData(3, listOf(tx(1), tx(2)), true))
        // Page 4 reports no further pages, which turns hasMoreHistory false.
        useCase.pages[4] = Result.OnSuccess(KDollarHistoryUseCase.KDollarHistoryData(4, listOf(tx(3)), false))
        val vm = viewModel(useCase)

        assertFalse(vm.isInitLoading.value)
        assertFalse(vm.isInitLoadingFailed.value)
        // The balance from the fake, 250 active points, is published on the first load.
        assertEquals(250, vm.kDollarBalance.value?.activeKPoint)

        vm.handleEvent(KDollarHistoryViewModel.KDollarHistoryEvent.GetMoreHistory)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, 4), useCase.asked)
        // Pages are appended in order: "1" and "2" from the first answer, then "3".
        assertEquals(listOf("1", "2", "3"), vm.historyList.value.map { it.pointDelta })
        assertFalse(vm.hasMoreHistory.value)

        // No more pages: a further request asks for nothing.
        vm.handleEvent(KDollarHistoryViewModel.KDollarHistoryEvent.GetMoreHistory)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, 4), useCase.asked)
    }

    @Test
    fun aFailedPageKeepsTheListAndIsAskedForAgainAndAFailedBalanceFailsTheFirstLoad() {
        val useCase = FakeUseCase()
        // A failing balance with no page 1 in the map makes the whole first load fail.
        useCase.balance = Result.OnError(Error.getGeneralSystemError("failed"))
        val vm = viewModel(useCase)
        assertTrue(vm.isInitLoadingFailed.value)
        assertNull(vm.kDollarBalance.value)
        // The failed load leaves the list empty and the balance null.
        assertTrue(vm.historyList.value.isEmpty())

        // Page 1 becomes answerable only after the failure, so the next request can succeed.
        useCase.pages[1] = Result.OnSuccess(KDollarHistoryUseCase.KDollarHistoryData(1, listOf(tx(1)), false))
        vm.handleEvent(KDollarHistoryViewModel.KDollarHistoryEvent.GetMoreHistory)
        ShadowLooper.idleMainLooper()
        // Page 1 is asked for twice: once by the failed first load and once by the retry, since no
        // page had loaded yet.
        assertEquals(listOf(1, 1), useCase.asked)
        assertEquals(1, vm.historyList.value.size)
    }

    @After
    fun tearDown() = stopKoin()

    /** The embedded list on a screen; the logos' placeholder is read from the assets through the Application in Koin. */
    private fun embeddedList(): KDollarHistoryEmbeddedListView {
        val app = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<Application> { app } }) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the AppCompat activity creates its views under an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Set as the content view so the list is attached and its composition runs.
        return KDollarHistoryEmbeddedListView(activity).also { activity.setContentView(it) }
    }

    private fun texts(list: KDollarHistoryEmbeddedListView): List<String> {
        // Advances the main looper by one second so that the composition and any posted work
        // finish before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first child is the Compose root. Merged semantics give each text node's strings, and
        // several strings in one node are joined with commas.
        return (list.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
    }

    /**
     * Each language gets the title and "<title> shop", so the row's texts can be matched whatever
     * the locale.
     */
    private fun titled(title: String) = KDPTransaction(
        LocalDateTime.of(2024, 3, 5, 12, 0), KDPTransaction.MultiLanguage("$title shop", "$title shop", "$title shop"),
        KDPTransaction.MultiLanguage(title, title, title), null, "10", null, null, BigDecimal.ONE, null, null, null, null
    )

    @Test
    fun theListReportsTheFailedFirstLoadOfTheViewModelBoundLast() {
        val list = embeddedList()
        val reported = mutableListOf<String>()
        // Neither fake has a page 1, so each first load fails and the list calls the failure
        // callback given with that bind.
        list.bind(viewModel(FakeUseCase()), "", {}, { reported += "first" })
        texts(list)
        list.bind(viewModel(FakeUseCase()), "", {}, { reported += "second" })
        texts(list)
        // Each bind reports exactly once, in bind order, through its own callback.
        assertEquals(listOf("first", "second"), reported)
    }

    @Test
    fun aRowShowsTheTransactionOfTheViewModelBoundLast() {
        val list = embeddedList()
        val topUp = FakeUseCase().apply { pages[1] = Result.OnSuccess(KDollarHistoryUseCase.KDollarHistoryData(1, listOf(titled("Top up")), false)) }
        val refund = FakeUseCase().apply { pages[1] = Result.OnSuccess(KDollarHistoryUseCase.KDollarHistoryData(1, listOf(titled("Refund")), false)) }
        list.bind(viewModel(topUp), "", {}, {})
        assertTrue(texts(list).contains("Top up"))
        list.bind(viewModel(refund), "", {}, {})
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Refund", "Refund shop")))
        // After the rebind, no text from the first view model's row is left.
        assertFalse(shown.toString(), shown.contains("Top up"))
    }
}
