/*
 * Runs the redeem module's gift list view model against a JDK proxy repository and reads the rows
 * it publishes. The proxy answers every getGift call with gifts parsed from a JSON string. start
 * must run before the view model is fetched from Koin, because it installs the preferences, builds
 * the proxy and starts Koin with the test bindings ahead of RedeemConstants.modules. tearDown
 * stops Koin after each test so the next start gets a fresh context. The asked list is shared
 * between the proxy, which fills it, and the assertions, which read it.
 */
package com.valmera.projectsea.redeem

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.api.api.al.response.GiftResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem
import com.valmera.projectsea.redeem.al.landing.mygifts.MyGiftALMyGiftsListViewModel
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My gifts' list: the redeem module's list view model turns the AL gift answer into the list rows. */
@RunWith(RobolectricTestRunner::class)
class MyGiftsListJobTest {

    /**
     * Holds args[0] of each getGift call in call order, so a null entry means the call passed a
     * null first argument. JUnit builds a new instance for each test method, so the list starts
     * empty in every test.
     */
    private val asked = mutableListOf<Any?>()

    /**
     * Call this once per test and before any Koin lookup. startKoin refuses to start while another
     * context is running, so a second call without stopKoin fails.
     */
    private fun start(giftsJson: String) {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        // The anonymous TypeToken subclass keeps the generic List<GiftResponse> type for Gson.
        // Fields missing from the JSON, like the second gift's imagePath and subTitle, are left
        // unset on the parsed objects.
        val gifts: List<GiftResponse> = Gson().fromJson(giftsJson, object : TypeToken<List<GiftResponse>>() {}.type)
        // A dynamic proxy implements ALRepository. Only getGift is answered, and it returns the
        // same parsed list every time. Any other method throws UnsupportedOperationException with
        // that method's name, so an unexpected repository call shows up as that exception.
        val repository = Proxy.newProxyInstance(
            ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getGift" -> { asked.add(args?.get(0)); Single.just(gifts) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ALRepository
        // The test bindings come before RedeemConstants.modules, which provides the view model.
        // The assertions read the LiveData as soon as getMyGiftsItem returns, so the fixture's
        // schedulers must deliver the Single's result before that call returns.
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single { repository }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
            }) + RedeemConstants.modules)
        }
    }

    @After
    fun tearDown() {
        // Closes the Koin context that start opened, so the next test's startKoin does not find
        // one already running.
        stopKoin()
    }

    @Test
    fun giftsBecomeRowsWithTitleAndSubtitle() {
        // The second gift has only a title and an id, so its row shows how missing imagePath and
        // subTitle fields come through.
        start("""[{"imagePath":"a.png","title":"Tea set","subTitle":"Valid until 31 Dec","id":"g1"},
                  {"title":"Mug","id":"g2"}]""")
        // Fetched after start, so Koin builds it from RedeemConstants.modules with the proxy
        // repository already bound.
        val viewModel = KoinJavaComponent.get<MyGiftALMyGiftsListViewModel>(MyGiftALMyGiftsListViewModel::class.java)

        viewModel.getMyGiftsItem()

        // The current gifts, not the history.
        assertEquals(listOf<Any?>(null), asked)
        // The cast throws ClassCastException if any row is not an Item, such as the Empty row the
        // other test expects.
        val rows = viewModel.contentItemsLiveData.value!!.map { it as MyGiftALListItem.Item }
        assertEquals(listOf("g1", "g2"), rows.map { it.id })
        assertEquals(listOf("Tea set", "Mug"), rows.map { it.desc })
        // The second gift had no subTitle in the JSON, and its row's expireTime comes out as an
        // empty string rather than null.
        assertEquals(listOf("Valid until 31 Dec", ""), rows.map { it.expireTime })
        assertEquals("a.png", rows[0].image)
    }

    @Test
    fun noGiftsShowTheEmptyRow() {
        // An empty JSON array makes getGift succeed with no gifts, which is what leads to the
        // single Empty row.
        start("[]")
        val viewModel = KoinJavaComponent.get<MyGiftALMyGiftsListViewModel>(MyGiftALMyGiftsListViewModel::class.java)

        viewModel.getMyGiftsItem()

        val rows = viewModel.contentItemsLiveData.value!!
        assertEquals(1, rows.size)
        assertTrue(rows[0] is MyGiftALListItem.Empty)
        // Without a translation an app string reads as its key.
        assertEquals("v4_al_member_gift_myGift_list_empty_placeholder", (rows[0] as MyGiftALListItem.Empty).msg)
    }
}
