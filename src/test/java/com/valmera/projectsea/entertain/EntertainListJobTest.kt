/*
 * Starts Koin with the real entertainModule and a proxy repository, takes EntertainListUseCase
 * from it and runs getEntertainListData inside runBlocking. The fixed response has four entries
 * and only two come back. The shop type and the entry without an id are dropped, and attraction
 * and selfie_spot map to the Attractions and SelfSpot types in their original order.
 */
package com.valmera.projectsea.entertain

import com.valmera.projectsea.api.api.k11.response.entertain.EntertainListResponse
import com.valmera.projectsea.api.api.oneApp.model.Meta
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.entertain.list.model.EntertainListItem
import com.valmera.projectsea.entertain.list.usecase.EntertainListUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.lang.reflect.Proxy

/** The entertainment list as its screen asks for it: the use case from entertainModule, fed by the repository. */
class EntertainListJobTest {

    private val response = EntertainListResponse(
        listOf(
            EntertainListResponse.Entertainment(id = 1, name = "Sky deck", banner = "a.png", type = "attraction"),
            EntertainListResponse.Entertainment(id = 2, name = "Mirror room", type = "selfie_spot"),
            EntertainListResponse.Entertainment(id = 3, name = "Shop", type = "shop"),
            EntertainListResponse.Entertainment(id = null, name = "No id", type = "attraction"),
        )
    ).apply { meta = Meta(result = "success") }

    // Answers entertainList with the response above; the list screen calls nothing else.
    private val repository = Proxy.newProxyInstance(
        K11Repository::class.java.classLoader, arrayOf(K11Repository::class.java)
    ) { _, method, _ -> if (method.name == "entertainList") response else throw UnsupportedOperationException(method.name) } as K11Repository

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theListKeepsAttractionsAndSpotsWithAnId() {
        // The second module supplies the K11Repository proxy that the use case from
        // entertainModule needs.
        val koin = startKoin { modules(entertainModule, module { single { repository } }) }.koin
        val result = runBlocking { koin.get<EntertainListUseCase>().getEntertainListData() }

        assertTrue(result is Result.OnSuccess)
        val items = (result as Result.OnSuccess).data!!
        assertEquals(listOf(1, 2), items.map { it.id })
        assertEquals(listOf(EntertainListItem.Type.Attractions, EntertainListItem.Type.SelfSpot), items.map { it.type })
        // The first item's banner passes through unchanged.
        assertEquals("a.png", items[0].banner)
    }
}
