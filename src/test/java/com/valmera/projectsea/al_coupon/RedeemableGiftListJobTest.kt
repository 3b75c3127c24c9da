/*
 * Tests the redeemable module's gift list view model with a minimal Koin holding only that module,
 * the Application, a scripted repository and trampoline schedulers. The repository returns a set
 * with a selection quantity of 2 and three rewards, the last one not redeemable. The test checks
 * the request arguments, the rows and the redeem button. Selecting two gifts fills the quantity,
 * which locks the rest and enables redeem. Unselecting one frees them and disables redeem again.
 */
package com.valmera.projectsea.al_coupon

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.google.gson.Gson
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel
import com.valmera.projectsea.al_coupon.redeemable.redeemableModule
import com.valmera.projectsea.api.api.al.response.PromotionRewardsResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A redeemable gift set: the redeemable module's gift list view model loads the set and keeps the selection within its quantity. */
@RunWith(RobolectricTestRunner::class)
class RedeemableGiftListJobTest {

    /**
     * The first two arguments of each getPromotionRewardsListInSuspend call, in the order
     * received.
     */
    private val asked = mutableListOf<List<Any?>>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aFullSelectionLocksTheOtherGiftsAndEnablesRedeem() {
        val app = RuntimeEnvironment.getApplication()
        // Installs the app's plain shared preferences before anything that may read them is
        // created.
        PlainSharedPreferences.install(app)
        // selection_quantity 2 sets how many gifts may be chosen, and a redeemable of 1 or 0 marks
        // each reward.
        val response = Gson().fromJson(
            """{"imagePath":"set.png","title":"Welcome set","subTitle":"Pick two","selection_quantity":2,
                "rewards":[{"id":"r1","name":"Tea","redeemable":1},{"id":"r2","name":"Mug","redeemable":1},
                           {"id":"r3","name":"Bag","redeemable":0}]}""",
            PromotionRewardsResponse::class.java
        )
        // The suspend call returns its value at once instead of suspending, so the load completes
        // within the trampoline run. Any other repository call throws, failing the test.
        val repository = Proxy.newProxyInstance(
            ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getPromotionRewardsListInSuspend" -> { asked.add(args!!.take(2)); response }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ALRepository
        startKoin {
            modules(redeemableModule, module {
                single<Application> { app }
                single { repository }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
            })
        }

        // The bundle gives "p1", 3 and the title, and parametersOf hands it to the view model's
        // definition.
        val viewModel = KoinJavaComponent.get<RedeemableGiftListViewModel>(
            RedeemableGiftListViewModel::class.java, null
        ) { parametersOf(RedeemableGiftListBundle("p1", 3, "Welcome set")) }
        // Lets any main-looper work from the load run before the live values are read.
        ShadowLooper.idleMainLooper()

        // The repository receives 3 then "p1", the reverse of the order in the bundle.
        assertEquals(listOf(listOf<Any?>(3, "p1")), asked)
        assertEquals("Welcome set", viewModel.redeemLandingItem.value?.title)
        val rows = viewModel.redeemItemList.value
        assertEquals(listOf("Tea", "Mug", "Bag"), rows.map { it.desc })
        // The rewards' 1, 1, 0 become true, true, false.
        assertEquals(listOf(true, true, false), rows.map { it.redeemable })
        // With nothing chosen, 0 of 2 is short of the quantity, so redeem stays disabled.
        assertEquals(OneAppButtonStatus.DISABLE, viewModel.redeemBtnState.value.status)

        viewModel.selectItem(select = true, rows[0])
        viewModel.selectItem(select = true, rows[1])

        // Two of two chosen: the remaining row can no longer be selected, and redeem is enabled.
        assertEquals(false, rows[2].isSelectable.get())
        assertEquals(OneAppButtonStatus.ENABLE, viewModel.redeemBtnState.value.status)

        viewModel.selectItem(select = false, rows[1])

        // Back to 1 of 2 chosen, so the third row is selectable again and redeem is disabled.
        assertEquals(true, rows[2].isSelectable.get())
        assertEquals(OneAppButtonStatus.DISABLE, viewModel.redeemBtnState.value.status)
    }
}
