/*
 * Drives the positioning client and its service controller on a Robolectric device prepared by
 * deviceWithSensorsLocationAndWifi. The first test goes through the public client. Starting with
 * no active network reports error 101 and no state, starting again with the network back gives
 * RUNNING, and destroying the lifecycle owner gives STOPPED. The other tests build a
 * PositioningEngine and call configure with its handler and option before loadCache and start.
 * They then send indoor/outdoor changes through the I/O listener and check which of the GPS and
 * Wi-Fi providers runs. The cache writes between loadCache and start decide whether a start begins
 * from a stored fix.
 */
package com.bramerel.positioning.positioning

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bramerel.positioning.positioning.api.BramerelLocation
import com.bramerel.positioning.positioning.api.BramerelPositioningClient
import com.bramerel.positioning.positioning.api.BramerelPositioningListener
import com.bramerel.positioning.positioning.api.ErrorInfo
import com.bramerel.positioning.positioning.api.PositioningState
import com.bramerel.positioning.positioning.core.BramerelPositioningService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSensor

/**
 * The positioning client's start and stop, the public calls into the positioning engine: on a
 * device with the engine's sensors, location and Wi-Fi on.
 */
@RunWith(RobolectricTestRunner::class)
class PositioningClientJobTest {

    @Test
    fun clientRefusesToStartOfflineThenRunsUntilItsOwnerIsDestroyed() {
        val app = deviceWithSensorsLocationAndWifi()
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so that the same network can be restored before the second start.
        val network = connectivityManager.activeNetworkInfo
        // With no active network, the first start reports error 101 and changes no state.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        // the client's sign-in reads the app's signing certificate and version
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            signingInfo = Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b"))) }
            versionName = "1.0"
        }

        // A hand-made owner whose registry the test moves by hand, so the client's end comes only
        // from the DESTROYED state set below.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The owner has to be at least CREATED when the client is made, so that moving it to
        // DESTROYED later counts as a real transition.
        owner.registry.currentState = Lifecycle.State.CREATED
        val states = mutableListOf<PositioningState>()
        val errors = mutableListOf<Int>()
        val client = BramerelPositioningClient.getInstance(owner, app, "app-1", "secret-1")
        client.addPositioningListener(object : BramerelPositioningListener {
            override fun onStateChange(positionerState: PositioningState) { states.add(positionerState) }
            override fun onError(errorInfo: ErrorInfo) { errors.add(errorInfo.errorCode) }
            override fun onOrientationChange(orientation: Float, sensorAccuracy: Int) {}
            override fun onLocationChange(location: BramerelLocation) {}
        })

        client.start()
        // Idling the main looper delivers whatever the start posted, so the lists can be checked
        // right after.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(101), errors)
        assertEquals(emptyList<PositioningState>(), states)

        shadowOf(connectivityManager).setActiveNetworkInfo(network)
        client.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PositioningState.RUNNING), states)

        // No stop call is made, so STOPPED comes only from the owner's destruction, and the error
        // list keeps its single 101.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PositioningState.RUNNING, PositioningState.STOPPED), states)
        assertEquals(listOf(101), errors)
    }

    @Test
    fun aFixCachedInABuildingHandsOverToGpsWhenTheUserGoesOutdoors() {
        val app = deviceWithSensorsLocationAndWifi()

        val engine = PositioningEngine(app)
        val service = engine.serviceController
        // configure runs before loadCache and start, giving the controller its handler and option
        // first.
        service.configure(engine.handler, engine.option)
        // the last run ended inside a building a moment ago, so this start positions by Wi-Fi
        service.loadCache(app)
        // A fix with a building, a floor, a venue and the current time, with an accuracy of 5, is
        // what this start reads back from the cache.
        service.persistLocation(LocationReading("building-1", "floor-1",
            IndoorPlace().apply { buildingId = "building-1"; floorName = "floor-1" },
            22.3000, 114.1700, System.currentTimeMillis(), 5f).apply { venueId = "venue-1" })
        service.start(app)

        // Passing true leaves GPS running and Wi-Fi stopped, the reverse of the false case in the
        // other tests.
        service.ioListener.onIoDetectionChange(System.currentTimeMillis(), true)
        assertTrue(service.gpsProvider.running.get())
        assertFalse(service.wifiProvider.running.get())

        // The controller is stopped before the cache is overwritten.
        service.stop()
        // a stale fix without a building leaves the cache as good as empty for the next start
        service.persistLocation(LocationReading(null, null, null, 0.0, 0.0, 0L, 0f))
    }

    @Test
    fun aFloorChosenBeforeTheFirstFixChangesNothingOutdoorsOrIndoors() {
        val app = deviceWithSensorsLocationAndWifi()
        val engine = PositioningEngine(app)
        val service = engine.serviceController
        service.configure(engine.handler, engine.option)
        // only a stale fix is cached, so the service starts without a location
        service.loadCache(app)
        // Null building and floor, zero coordinates and timestamp 0 make the stored fix stale.
        service.persistLocation(LocationReading(null, null, null, 0.0, 0.0, 0L, 0f))
        service.start(app)

        val floor = IndoorPlace().apply { buildingId = "building-1"; floorName = "floor-2" }
        // The floor is chosen once before any I/O change and once after the switch to Wi-Fi.
        // Neither call creates a current location.
        service.changeFloor(floor)
        service.ioListener.onIoDetectionChange(System.currentTimeMillis(), false)
        service.changeFloor(floor)

        assertTrue(service.wifiProvider.running.get())
        assertNull(service.currentLocation.get())
        service.stop()
    }

    @Test
    fun theCoreServicePositionsByGpsOutdoorsAndByWifiIndoors() {
        val app = deviceWithSensorsLocationAndWifi()
        val engine = PositioningEngine(app)
        // buildService(...).create() runs the service's onCreate. The controller is kept so that
        // the service can be destroyed at the end.
        val controller = Robolectric.buildService(BramerelPositioningService::class.java).create()
        val service = controller.get()
        service.configure(engine.handler, engine.option)
        // no fix cached: the service starts outdoors
        service.lastLocation.set(null)
        service.start()
        assertTrue(service.gpsPositioner.running.get())
        assertFalse(service.wifiPositioner.running.get())

        // false moves positioning to Wi-Fi and stops GPS.
        service.statusListener.onIoDetectionChange(System.currentTimeMillis(), false)
        assertTrue(service.wifiPositioner.running.get())
        assertFalse(service.gpsPositioner.running.get())
        // a floor chosen before the first fix changes nothing
        service.updateFloor(IndoorPlace().apply { buildingId = "building-1"; floorName = "floor-2" })
        assertNull(service.lastLocation.get())

        // true moves it back to GPS, so the service can switch in both directions within one run.
        service.statusListener.onIoDetectionChange(System.currentTimeMillis(), true)
        assertTrue(service.gpsPositioner.running.get())
        assertFalse(service.wifiPositioner.running.get())
        service.stop()
        // The service is stopped before it is destroyed, which ends the providers first.
        controller.destroy()
    }

    /** The app on a device with the engine's sensors, location and Wi-Fi on, and their permissions granted. */
    private fun deviceWithSensorsLocationAndWifi(): Application {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Each of these six sensor types is added to the shadow SensorManager, so a lookup for any
        // of them finds a sensor.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_PRESSURE,
            Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_STEP_COUNTER).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        // Location is turned on through the shadow LocationManager, while Wi-Fi is turned on
        // through the plain WifiManager setter, which Robolectric records.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        return app
    }
}
