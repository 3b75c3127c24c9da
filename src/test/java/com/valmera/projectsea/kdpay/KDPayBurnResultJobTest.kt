/*
 * Resolves BurnConfirmResultViewModel from Koin and reads the view state it builds from a validate
 * result, a requested amount of "120" and a confirm result. Koin holds KDPayConstants' modules,
 * plus the Application and a tracker that does nothing. A COMPLETED confirm must give a success
 * state whose burn receipt shows the branch and spent amount with no error code. An UNKNOWN
 * confirm must give a failed state whose receipt shows the requested amount and the confirm's
 * request id.
 */
package com.valmera.projectsea.kdpay

import android.app.Application
import android.os.Looper
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModelBundle
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract
import com.valmera.projectsea.kdpay.model.KDPayBranch
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeStatus
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** KDPay's burn result page, from KDPayConstants' module: the confirm response becomes the page's and the receipt's state. */
@RunWith(RobolectricTestRunner::class)
class KDPayBurnResultJobTest {

    /**
     * A JDK dynamic proxy in which every AnalyticsTracker call returns null, so tracking calls do
     * nothing; this holds only while the methods called return objects or nothing, since null
     * cannot be unboxed to a primitive.
     */
    private val tracker = Proxy.newProxyInstance(
        AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)
    ) { _, _, _ -> null } as AnalyticsTracker

    /**
     * Validate step shared by both tests. Its branch, Shop A, is what the receipt shows when the
     * confirm names no branch.
     */
    private val validate = KDPayBurnPayCodeValidate("REF1", "T-0001", 500, "1000", KDPayBranch("Shop A", null), null)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        startKoin {
            // The test's own module, holding the Application and the tracker, is listed before
            // KDPayConstants' modules, which resolve these from it.
            modules(listOf(module {
                single<Application> { app }
                single { tracker }
            }) + KDPayConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun resultFor(confirm: KDPayBurnPayCodeConfirm): PaymentConfirmResultContract.State {
        val bundle = BurnConfirmResultViewModelBundle(validate, "120", confirm)
        // Koin builds the view model with the bundle as its parameter. Idling lets any work it
        // posted to the main looper finish before the state is read.
        val vm = KoinJavaComponent.get(BurnConfirmResultViewModel::class.java, null) { parametersOf(bundle) }
        shadowOf(Looper.getMainLooper()).idle()
        return vm.viewState.value
    }

    @Test
    fun aCompletedPaymentShowsTheDeductedAmountOnTheBurnReceipt() {
        val state = resultFor(
            KDPayBurnPayCodeConfirm("REF1", "T-0001", KDPayBurnPayCodeStatus.COMPLETED, 1_700_000_000_000L, 120, null, null, true, true, null)
        )
        assertTrue(state.isSuccess())
        assertEquals("T-0001", state.displayTransId)
        // A success shows the display transaction id, and the reference id stays null.
        assertNull(state.referenceId)
        val receipt = state.screenshot
        assertTrue(receipt.isBurnType())
        assertTrue(receipt.isSuccess())
        // The confirm names no branch, so the receipt falls back to the validate's Shop A.
        assertEquals("Shop A", receipt.branchName)
        // The confirm's amount of 120 becomes the spent amount "120".
        assertEquals("120", receipt.spentAmount)
        assertFalse(receipt.isDisplayUIErrorCode())
    }

    @Test
    fun aFailedPaymentShowsTheRequestedAmountAndTheRequestId() {
        val state = resultFor(
            KDPayBurnPayCodeConfirm("REF1", "T-0001", KDPayBurnPayCodeStatus.UNKNOWN, 1_700_000_000_000L, null, null, "Shop B", true, false, "REQ-9")
        )
        assertFalse(state.isSuccess())
        val receipt = state.screenshot
        // This confirm names Shop B, which takes precedence over the validate's Shop A.
        assertEquals("Shop B", receipt.branchName)
        // The confirm's amount is null, so the receipt shows the "120" the bundle carries as the
        // requested amount.
        assertEquals("120", receipt.spentAmount)
        assertTrue(receipt.isDisplayUIErrorCode())
        // The request id comes from the confirm's last field, and the error code row is shown with
        // it.
        assertEquals("REQ-9", receipt.requestIdFromFail)
    }
}
