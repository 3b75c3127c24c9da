/*
 * Sends synthetic sensor events through Robolectric's shadow SensorManager to the sampling client
 * and the sampling service, and checks what reaches their listeners. It also checks that each
 * provider reports its start and stop, and what the Kalman positioner outputs for two GPS fixes.
 * Providers are read from static instance fields, which the tests clear first so that the value
 * read after startSampling is the one this run created. Readings collect in queues polled with a
 * five-second limit.
 */
package com.bramerel.positioning.positioning

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.SystemClock
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.bramerel.positioning.sensing.BramerelSamplingService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The positioning SDK's sampling client and its GPS Kalman positioner, on Robolectric's sensor
 * manager.
 */
@RunWith(RobolectricTestRunner::class)
class PositioningSensorsTest {

    @Test
    fun samplingClientHandsOnGyroscopeReadingsUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        // Cleared so that the instance read after startSampling is the one this start made.
        GyroscopeSensor.instance = null
        val readings = LinkedBlockingQueue<SensorReading>()
        var stopped = false
        val client = SamplingClient(app)
        client.registerSensor(SensorType.Gyroscope, 4)
        client.addListener(object : AgentListener {
            override fun onStart() {}
            override fun onStop() { stopped = true }
            override fun onReading(reading: SensorReading) { readings.add(reading) }
        })
        client.startSampling(setOf(SensorType.Gyroscope))
        // the sampler starts the provider on its own executor
        val gyroscope = GyroscopeSensor.instance
        val deadline = System.currentTimeMillis() + 5000
        // The loop polls every 10 ms for up to five seconds. An event sent before the listener is
        // registered reaches no one, and the poll below would then time out.
        while (!sensors.hasListener(gyroscope.sensorListener) && System.currentTimeMillis() < deadline) Thread.sleep(10)

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)).setValues(floatArrayOf(0.1f, 0.2f, 0.3f))
            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build())

        // poll returns null on timeout, and the cast to the non-null GyroscopeReading then fails
        // the test.
        val reading = readings.poll(5, TimeUnit.SECONDS) as GyroscopeReading
        assertEquals(SensorType.Gyroscope, reading.sensorType)
        // A delta of 0 requires the values to pass through unchanged.
        assertArrayEquals(floatArrayOf(0.1f, 0.2f, 0.3f), reading.values, 0f)
        client.stopSampling()
        // stopSampling reports the stop and unregisters the listener before it returns, since both
        // are asserted with no wait.
        assertTrue(stopped)
        assertFalse(sensors.hasListener(gyroscope.sensorListener))
    }

    @Test
    fun samplingServiceHandsOnPressureReadingsUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE))
        PressureSensor.instance = null
        val data = LinkedBlockingQueue<SensorData>()
        var stopped = false
        val service = Robolectric.buildService(BramerelSamplingService::class.java).create().get()
        // Only a pressure sensor was added in this test, so registering Pressure succeeds and
        // registering Gyroscope returns false.
        assertTrue(service.registerSensor(SensorType.Pressure, 4))
        assertFalse(service.registerSensor(SensorType.Gyroscope, 4))
        service.addListener(object : SamplingListener {
            override fun onSamplingStarted() {}
            override fun onSamplingStopped() { stopped = true }
            override fun onSensorData(sensorData: SensorData) { data.add(sensorData) }
        })
        service.startSampling(setOf(SensorType.Pressure))
        val pressure = PressureSensor.instance
        val deadline = System.currentTimeMillis() + 5000
        // The pressure provider's registered listener is named listener6, and the wait checks that
        // object.
        while (!sensors.hasListener(pressure.listener6) && System.currentTimeMillis() < deadline) Thread.sleep(10)

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)).setValues(floatArrayOf(1013.2f))
            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build())

        val reading = data.poll(5, TimeUnit.SECONDS) as PressureReading
        // The single value 1013.2 arrives unchanged in the reading's first slot.
        assertEquals(1013.2f, reading.values[0], 0f)
        service.stopAllSampling()
        assertTrue(stopped)
    }

    @Test
    fun providersTellTheirListenerOfTheStartWhenStartedAndOfTheStopWhenStopped() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        listOf(Sensor.TYPE_PRESSURE, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_ORIENTATION, Sensor.TYPE_ROTATION_VECTOR,
            Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GAME_ROTATION_VECTOR).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        // Each provider is started and then stopped through lifecycleOf, and must report "started"
        // then "stopped" in that order. The class name serves as the assertion message, so a
        // failure names the provider.
        listOf(PressureSensor(app, 4), MotionPositioner(app, 4), PostureSensor(app, 4), RotationVectorProvider(app, 4),
            GameRotationVectorProvider(app, 4), GnssProvider.getInstance(app, 4), CellularSensor(app, 4),
            GpsPositioner(app, 10000), WifiSensor(app, 32000)).forEach { provider ->
            assertEquals(provider.javaClass.simpleName, listOf("started", "stopped"), lifecycleOf(provider, true))
        }
        // this platform level refuses the GpsStatus calls of the satellite provider's stop, so only its start is told
        assertEquals(listOf("started"), lifecycleOf(GpsSatelliteProvider.getInstance(app, 1000), false))
    }

    @Test
    fun kalmanPositionerSeedsOnTheFirstFixAndMeetsTheSecondHalfway() {
        // Built with the default configuration, so the equal weighting checked below comes from
        // its defaults.
        val positioner = KalmanPositioner(KalmanPositioner.KalmanConfigBuilder.create().build(),
            RemoteLogger(RuntimeEnvironment.getApplication()))
        val locations = LinkedBlockingQueue<LocationReading>()
        positioner.addListener { locations.add(it) }
        positioner.start()
        // The two fixes are 0.0002° of latitude and 0.0004° of longitude apart, and both have an
        // accuracy of 10.
        positioner.onReading(gpsFix(22.3000, 114.1700))
        positioner.onReading(gpsFix(22.3002, 114.1704))

        // The first output is the first fix itself.
        val seed = locations.poll(5, TimeUnit.SECONDS)!!
        assertEquals(22.3000, seed.latitude, 1e-9)
        val corrected = locations.poll(5, TimeUnit.SECONDS)!!
        // two fixes of equal accuracy weigh the same
        assertEquals(22.3001, corrected.latitude, 1e-7)
        // Halfway in longitude: (114.1700 + 114.1704) / 2 = 114.1702, just as (22.3000 + 22.3002)
        // / 2 = 22.3001 in latitude.
        assertEquals(114.1702, corrected.longitude, 1e-7)
        positioner.stop()
    }

    @Test
    fun kalmanPositionerGivesTheCorrectedAccuracyInMetresAwayFromTheEquator() {
        val positioner = KalmanPositioner(KalmanPositioner.KalmanConfigBuilder.create().build(),
            RemoteLogger(RuntimeEnvironment.getApplication()))
        val locations = LinkedBlockingQueue<LocationReading>()
        positioner.addListener { locations.add(it) }
        positioner.start()
        // At 60° latitude a degree of longitude is about half as long as at the equator, so an
        // accuracy worked out in degrees would differ from one in metres.
        positioner.onReading(gpsFix(60.1700, 24.9400))
        positioner.onReading(gpsFix(60.1702, 24.9404))

        locations.poll(5, TimeUnit.SECONDS)!!
        val corrected = locations.poll(5, TimeUnit.SECONDS)!!
        // two 10 m fixes leave a 3-sigma radius of 30 / sqrt(2) m on either axis, at any latitude
        assertEquals(30 / Math.sqrt(2.0), corrected.accuracy.toDouble(), 0.5)
        positioner.stop()
    }

    /**
     * Records only the callbacks that arrive during start() and stop() on this thread. A provider
     * that reports later, from another thread, would show an empty or short list.
     */
    private fun lifecycleOf(provider: LocationProvider, stop: Boolean): List<String> {
        val events = mutableListOf<String>()
        provider.setListener(object : LocationProvider.ProviderListener {
            override fun onReading(reading: SensorReading) {}
            override fun onStart(type: SensorType) { events.add("started") }
            override fun onStop(type: SensorType) { events.add("stopped") }
        })
        provider.start()
        if (stop) provider.stop()
        return events
    }

    private fun gpsFix(lat: Double, lon: Double): GpsReading {
        // Both Kalman tests use fixes with an accuracy of 10, which gives the equal weighting and
        // the 30 / √2 radius.
        val location = Location("gps").apply { latitude = lat; longitude = lon; accuracy = 10f }
        return GpsReading.newBuilder().setLocation(location).setTimestamp(System.currentTimeMillis()).build()
    }
}
