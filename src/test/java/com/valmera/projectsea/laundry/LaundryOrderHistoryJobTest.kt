/*
 * Checks that the laundry order answers from ALRepository reach the screen in the form it shows.
 * The list view model turns the order list into history rows, and the use case (through
 * OrderDetailMapper) turns one order detail into section and item rows, a status list, totals and
 * contact fields. setUp installs PlainSharedPreferences, builds an ALRepository proxy that answers
 * only the two laundry calls from the JSON fields, and starts Koin with it, the fixture's
 * schedulers and LaundryConstants.modules. Each test then gets its object from Koin, and tearDown
 * stops Koin so the next setUp can start it again; the last test calls the mapper with no Koin at
 * all.
 */
package com.valmera.projectsea.laundry

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.api.api.al.response.ALLaundryOrderDetailResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryOrderResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemType
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatus
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem
import com.valmera.projectsea.laundry.al.orderhistory.list.viewmodel.ALLaundryOrderHistoryListViewModel
import com.valmera.projectsea.laundry.al.orderhistory.usecase.ALLaundryOrderHistoryUseCase
import com.valmera.projectsea.laundry.al.orderhistory.usecase.OrderDetailMapper
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Laundry order history: the laundry module's list view model and use case over the AL laundry answers. */
@RunWith(RobolectricTestRunner::class)
class LaundryOrderHistoryJobTest {

    /**
     * One order as the list call returns it: id is a JSON number and actualPayment a JSON string,
     * and the first test expects them on the row as the string "7" and the number 120.5.
     */
    private val orders = """[{"reserveDate":"2026-01-02","id":7,"orderNo":"L-7","reserveTime":"10:00","actualPayment":"120.5"}]"""
    /**
     * One detail with a single "Wash" section holding two items (quantities 2 and 1, totalQuantity
     * 3) and one "pending" status; these give the rows and status the second test expects.
     */
    private val detail = """{"orderNo":"L-7","status":[{"dateTime":"2026-01-02T10:00:00.000Z","status":"pending","title":"Received"}],
        "totalQuantity":3,"totalAmount":120.5,"items":[{"section":"Wash","items":[{"name":"Shirt","quantity":2},{"name":"Towel","quantity":1}]}],
        "collectionDate":"2026-01-03","collectionTime":"18:00","name":"Chan","phone":"91234567","email":"c@example.com","address":"Flat A"}"""

    @Before
    fun setUp() {
        // PlainSharedPreferences is installed with this application before Koin starts, so it is
        // in place before any module object is built.
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        // Each call on the proxy is dispatched by method name: the two laundry calls return a
        // Single of freshly parsed JSON, and any other method throws
        // UnsupportedOperationException, so a flow that reaches another repository call fails the
        // test.
        val repository = Proxy.newProxyInstance(
            ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getLaundryOrderList" -> Single.just(
                    Gson().fromJson<List<ALLaundryOrderResponse>>(orders, object : TypeToken<List<ALLaundryOrderResponse>>() {}.type)
                )
                "getLaundryOrderDetail" -> Single.just(Gson().fromJson(detail, ALLaundryOrderDetailResponse::class.java))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ALRepository
        // The local module supplies the Application, the repository and the scheduler provider,
        // and it is listed ahead of LaundryConstants.modules so objects from those modules can get
        // them from Koin.
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single { repository }
                // The tests read LiveData right after calling the view model and use blockingGet
                // on the use case, so the work these schedulers run must have finished on the
                // calling thread by then.
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
            }) + LaundryConstants.modules)
        }
    }

    @After
    fun tearDown() {
        // Koin's context is global; without this stop, the next test's startKoin would find a
        // context already started.
        stopKoin()
    }

    @Test
    fun ordersBecomeHistoryRows() {
        // Taken from Koin, so the view model is built with the proxied repository and the module's
        // schedulers.
        val viewModel = KoinJavaComponent.get<ALLaundryOrderHistoryListViewModel>(ALLaundryOrderHistoryListViewModel::class.java)

        // The proxy ignores its arguments, so the estate id only passes through; the one order
        // comes back for any estate.
        viewModel.getApiOrderHistoryList("estate-1")

        // single() fails unless there is exactly one row, and the cast fails unless that row is an
        // Item.
        val row = viewModel.orderHistoryList.value!!.single() as ALLaundryOrderHistoryListItem.Item
        assertEquals("L-7", row.orderNo)
        assertEquals("7", row.id)
        assertEquals("2026-01-02", row.reserveDate)
        assertEquals(120.5, row.actualPayment!!, 0.0)
        // After the answer has arrived, the loading flag must read false and not be left on.
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun detailListsSectionsThenItemsWithTotalsAndContact() {
        val useCase = KoinJavaComponent.get<ALLaundryOrderHistoryUseCase>(ALLaundryOrderHistoryUseCase::class.java)

        // blockingGet waits on the use case's Single; the proxy answers at once, so this returns
        // the mapped detail.
        val item = useCase.getLaundryOrderDetail("estate-1", "L-7").blockingGet()

        // The item list flattens the detail: one SESSION row for the section, then one ITEM row
        // for each of its items, in JSON order.
        assertEquals(
            listOf(ALLaundryOrderItemType.SESSION, ALLaundryOrderItemType.ITEM, ALLaundryOrderItemType.ITEM),
            item.itemList.map { it.orderItemType }
        )
        assertEquals(listOf("Wash", "Shirt", "Towel"), item.itemList.map { it.name })
        // Items are numbered across the order; the section row before them takes 0.
        assertEquals(listOf(0, 0, 1), item.itemList.map { it.indexId })
        // Quantities become text: the second row (index 1, after the section row) is Shirt, with 2
        // shown as "2".
        assertEquals("2", item.itemList[1].quantity)
        // The status string "pending" maps to the PENDING enum value.
        assertEquals(ALLaundryOrderProgressStatus.PENDING, item.statusList.single().status)
        assertEquals("3", item.totalQuantity)
        assertEquals("Chan", item.contactName)
        assertEquals("91234567", item.contactPhone)
    }

    @Test
    fun detailWithoutQuantitiesShowsNoNullText() {
        // This detail has no status, totals, quantity or contact fields, so Gson leaves them unset
        // on the parsed object.
        val response = Gson().fromJson(
            """{"orderNo":"L-8","items":[{"section":"Wash","items":[{"name":"Shirt"}]}]}""",
            ALLaundryOrderDetailResponse::class.java
        )

        // The mapper is used directly, with no Koin, repository or schedulers involved.
        val item = OrderDetailMapper.instance(response)

        // A missing total and a missing item quantity must both map to empty strings, not to the
        // text that converting a null to a string would give.
        assertEquals("", item.totalQuantity)
        assertEquals("", item.itemList[1].quantity)
    }
}
