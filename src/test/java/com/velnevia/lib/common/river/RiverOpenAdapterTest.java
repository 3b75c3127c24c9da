/*
 * The river adapter's net field is swapped for ServerNet, which records each posted address and
 * answers only the time-sync call. SycTime posts that call, the reply comes back inside the same
 * post, and the adapter moves its work flow to Open and posts the door request. The test checks
 * the flow state and the last address.
 */
package com.velnevia.lib.common.river;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.common.adel.os50.os50Ble.Os50BleCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiverOpenAdapterTest {

    /** Answers the time-sync request at once and records every address that is posted to. */
    static class ServerNet extends RiverHttpNet {
        /**
         * Addresses in the order they were posted.
         */
        final List<String> urls = new ArrayList<>();

        @Override
        public void postHttpData(String url, Map<String, String> param, int step, Os50BleCallback listener) {
            urls.add(url);
            // Other posts are only recorded and get no reply, so the flow stops after the door
            // request.
            if (url.contains("riverlock/syntime")) {
                // A status code of "0" with end 1; the adapter takes this reply and goes on.
                listener.onBle2HttpOk(step, "{\"content\":\"\",\"message\":\"ok\",\"end\":1,\"statuscode\":\"0\"}");
            }
        }
    }

    @Test
    public void aFinishedTimeSyncGoesOnToOpenTheDoor() {
        AppUtil.initApp((Application) RuntimeEnvironment.getApplication());
        RiverOpenAdapter adapter = new RiverOpenAdapter(new BleDevice("RIVER-1", "AA:BB:CC:DD:EE:02", -60));
        ServerNet server = new ServerNet();
        // Replaced before SycTime so every post reaches the recording server.
        adapter.net = server;

        // The reply arrives inside postHttpData, so by the time this returns the flow has already
        // moved on.
        adapter.SycTime();

        assertEquals(RiverAdapter.WorkFlow.Open, adapter.workFlow);
        // The door request must be the last address posted.
        assertTrue(server.urls.get(server.urls.size() - 1).contains("riverlock/opendoor"));
    }
}
