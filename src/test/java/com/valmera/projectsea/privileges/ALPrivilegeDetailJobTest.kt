/*
 * Tests the AL privileges' view models as Koin builds them from PrivilegesConstants.modules, over
 * a real Application, trampoline schedulers and a proxy repository. The repository answers only
 * the privilege detail call, with a fixed Gson-parsed response. The detail test checks the game
 * page's eligibility before loading and the mapped detail after it. The filter test needs no
 * repository call: it feeds two privileges through the landing data view model's filter and
 * default sorting.
 */
package com.valmera.projectsea.privileges

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.PrivilegeDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel.GameEligibility
import com.valmera.projectsea.privileges.al.filter.model.CategoryItem
import com.valmera.projectsea.privileges.al.filter.model.CategoryType
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The privilege detail page's view model, from PrivilegesConstants' module, over the detail use case. */
@RunWith(RobolectricTestRunner::class)
class ALPrivilegeDetailJobTest {

    /**
     * Carries id "7", three game chances and one shop at 22.3, 114.1, which the detail test
     * expects to see mapped.
     */
    private val response = Gson().fromJson(
        """{"id":"7","name":"Spa","hasOffer":true,"campaign_id":"c1","game_remain_chance":3,
           "shopList":[{"id":"s1","name":"Shop","XCoordinate":22.3,"YCoordinate":114.1}]}""",
        PrivilegeDetailResponse::class.java
    )

    /** Answers only the detail call, with the response above. */
    private val alRepository = Proxy.newProxyInstance(
        ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getALPrivilegeDetail" -> Single.just(response)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ALRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Installed on the application before Koin starts.
        PlainSharedPreferences.install(app)
        // The test module binds the Application, a SchedulerProvider and the proxy repository, and
        // is listed together with PrivilegesConstants.modules.
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single<ALRepository> { alRepository }
            }) + PrivilegesConstants.modules)
        }
    }

    @After
    fun tearDown() {
        // Clears Koin's global context so the next setUp can start Koin again.
        stopKoin()
    }

    @Test
    fun gamePageAsksForLoginAndMapsTheDetail() {
        // The page type is passed to the view model's definition as a Koin parameter.
        val vm = KoinJavaComponent.get(ALPrivilegeDetailViewModel::class.java, null) {
            parametersOf(ALPrivilegeDetailViewModel.PrivilegePageType.Game)
        }
        // No AL member is signed in.
        assertEquals(GameEligibility.Invalid(GameEligibility.InvalidReason.NOT_AL_LOGIN), vm.gameEligibility.value)

        // The assertions below read the result right away, so this call must complete
        // synchronously here.
        vm.getAlPrivilegeDetail("7", null)

        val item = vm.getALPrivilegeDetailLiveData.value!!.data!!
        assertEquals("7", item.id)
        assertEquals(3, item.gameRemainChance)
        // A delta of 0.0 requires the exact coordinate values.
        assertEquals(22.3, item.shopList!!.single().xCoordinate!!, 0.0)
        assertEquals(114.1, item.shopList!!.single().yCoordinate!!, 0.0)
        // Loading is expected to be cleared once the detail has arrived.
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun aCategoryFilterKeepsBookmarkedPrivilegesInTheDefaultAlphabeticalOrder() {
        // Obtained with no parameters, from the same modules.
        val vm = KoinJavaComponent.get(ALPrivilegesDataViewModel::class.java)
        fun privilege(id: Int, title: String, bookmarked: Boolean) =
            ALPrivilegesLandingContentItem.Item(id, title, "", "", "", bookmarked, "A", "", "", "", "")

        // Both privileges carry category "A", the one the filter selects, so neither is dropped.
        val shown = vm.filterLandingItems(
            listOf(privilege(1, "Spa", bookmarked = true), privilege(2, "Art", bookmarked = false)),
            vm.defaultSortingList(),
            listOf(CategoryItem(0, type = CategoryType.ITEM, catId = "A", displayText = "Category A"))
        )

        // Spa comes first and is bookmarked, yet the default sorting puts Art ahead
        // alphabetically.
        assertEquals(listOf("Art", "Spa"), shown.map { (it as ALPrivilegesLandingContentItem.Item).title })
    }
}
