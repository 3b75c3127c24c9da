package com.valmera.projectsea.base.appflow.maintenance

import android.os.Looper
import com.valmera.projectsea.base.appflow.model.OneAppMaintenanceMode
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.model.AppStyle
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The maintenance decisions the base screens act on: which screen state an API timeout raises
 * for the modes the server reports, and the tester's bypass.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceManagerTest {

    private fun loadModes(vararg modes: OneAppMaintenanceMode) {
        startKoin { modules(module { factory { MaintenanceData { Single.just(modes.toList()) } } }) }
        assertTrue(runBlocking { MaintenanceManager.startMaintenance() })
        MaintenanceManager.maintenanceByPassState.value = false
    }

    private fun timeoutState(screen: OneAppScreen, modules: List<OneAppModule>): Pair<Boolean, MaintenaceApiTimeoutState?> {
        val proceed = MaintenanceManager.updateAppApiTimeoutState(screen, modules)
        shadowOf(Looper.getMainLooper()).idle()
        return proceed to MaintenanceManager.apiTimeoutState.value
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aModuleUnderMaintenanceStopsHomeWithItsBrand() {
        loadModes(
            OneAppMaintenanceMode(OneAppModule.overall_app, false),
            OneAppMaintenanceMode(OneAppModule.al_crm, true),
        )

        val (proceed, state) = timeoutState(OneAppScreen.Home, listOf(OneAppModule.k11_crm, OneAppModule.al_crm))

        assertFalse(proceed)
        val module = (state as MaintenaceApiTimeoutState.HomeCheckModule).onMaintenance
        assertEquals(OneAppModule.al_crm, module)
        assertEquals(AppStyle.AL, module?.appStyle)
        assertTrue(MaintenanceManager.isOnMaintenanceModule(listOf(OneAppModule.al_crm)))
        assertNull(MaintenanceManager.getOnMaintenanceModule(listOf(OneAppModule.k11_crm)))
    }

    @Test
    fun overallMaintenanceWinsOverModulesOnOtherScreens() {
        loadModes(
            OneAppMaintenanceMode(OneAppModule.overall_app, true),
            OneAppMaintenanceMode(OneAppModule.k11_eshop, true),
        )

        val (proceed, state) = timeoutState(OneAppScreen.Other, listOf(OneAppModule.k11_eshop))

        assertFalse(proceed)
        assertEquals(MaintenaceApiTimeoutState.ScreenCheckOverall, state)
        assertNull(OneAppModule.overall_app.appStyle)
    }

    @Test
    fun theBypassLetsEveryCallThrough() {
        loadModes(
            OneAppMaintenanceMode(OneAppModule.overall_app, true),
            OneAppMaintenanceMode(OneAppModule.kdpay, true),
        )
        MaintenanceManager.maintenanceByPassState.value = true

        assertFalse(MaintenanceManager.isOnMaintenanceOverall())
        assertTrue(MaintenanceManager.updateAppApiTimeoutState(OneAppScreen.Home, listOf(OneAppModule.kdpay)))
    }
}
