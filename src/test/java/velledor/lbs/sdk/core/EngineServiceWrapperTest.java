/*
 * Tests how MapEngineFactory builds engines and how they deliver locations on Robolectric's main
 * looper. In foreground-service mode the factory returns an EngineServiceWrapper around the engine
 * named by EngineType. The wrapper starts EngineService, forwards the inner engine's locations to
 * the attached callback, and stops the service on stop. The engines read static state (area ids,
 * scales and polygons, the factory's cached Instance, PseudoMapEngine.instance), so setup writes
 * it before each test and teardown clears it afterwards.
 */
package velledor.lbs.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import engine.core.map.MapGeometry;
import engine.core.map.MapPoint;
import engine.core.map.SiteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velledor.lbs.sdk.data.Location;

@RunWith(RobolectricTestRunner.class)
public class EngineServiceWrapperTest {

    /**
     * One area "A" at scale 1.0 whose polygon is the square from (0,0) to (10,10). Cached engines
     * are cleared so each test builds a new one.
     */
    @Before
    public void oneSquareArea() {
        SiteConfig.Settings.areaIds = new ArrayList<>(Collections.singletonList("A"));
        SiteConfig.Settings.areaScales = new HashMap<>(Collections.singletonMap("A", 1.0));
        MapGeometry.areaPolygons = new HashMap<>();
        MapGeometry.areaPolygons.put("A", Collections.singletonList(Arrays.asList(
                new MapPoint(0, 0, "A"), new MapPoint(10, 0, "A"), new MapPoint(10, 10, "A"), new MapPoint(0, 10, "A"))));
        MapEngineFactory.Instance = null;
        PseudoMapEngine.instance = null;
        MapEngineFactory.EngineType = "velledor.lbs.sdk.core.PseudoMapEngine";
        MapEngineFactory.EngineOptions = new HashMap<>();
    }

    @After
    public void reset() {
        MapEngineFactory.Instance = null;
        PseudoMapEngine.instance = null;
        MapEngineFactory.EngineType = "";
        MapEngineFactory.EngineOptions = new HashMap<>();
    }

    @Test
    public void foregroundModeRunsTheChosenEngineInsideTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Created in foreground-service mode, the engine is the wrapper rather than the
        // PseudoMapEngine itself.
        MapEngine engine = MapEngineFactory.Create(app, MapEngineFactory.MODE_FOREGROUND_SERVICE);
        assertTrue(engine instanceof EngineServiceWrapper);

        List<Location> seen = new ArrayList<>();
        engine.attachLocationUpdateCallback(seen::add);
        engine.initialize();
        engine.start();
        // Idling the main looper runs the posted work: the service start and the first location
        // update.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(EngineService.class.getName(), started.getComponent().getClassName());
        assertTrue(engine.isActive());
        assertEquals(1, seen.size());
        assertEquals("A", seen.get(0).areaId);
        assertTrue(seen.get(0).x >= 0 && seen.get(0).x <= 10);

        engine.stop();
        assertFalse(engine.isActive());
        assertEquals(EngineService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void stopThenStartWithinOneIntervalRunsOneUpdateLoop() {
        MapEngine engine = PseudoMapEngine.Create(RuntimeEnvironment.getApplication(), null);
        List<Location> seen = new ArrayList<>();
        engine.attachLocationUpdateCallback(seen::add);
        engine.start();
        shadowOf(Looper.getMainLooper()).idle();
        engine.stop();
        engine.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Each start yields one location when the looper is idled, so two starts give 2.
        assertEquals(2, seen.size());

        // One interval later only the restarted loop ticks; the stopped one's pending tick is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PseudoMapEngine.requestIntervalMs));
        // 2 plus one tick from the restarted loop makes 3; a surviving old loop would make it 4.
        assertEquals(3, seen.size());
        engine.stop();
    }
}
