/*
 * Checks what the floor data model sends. The location-selection module is pointed at a
 * MockWebServer, a floor is requested by id, and the recorded request body must carry that id in
 * an AppMerchantId element. The server lives for one test: it is started before the test and shut
 * down after it.
 */
package com.welbelia.basic.fun.locationSelection.floor.model;

import static org.junit.Assert.assertTrue;

import com.welbelia.basic.fun.locationSelection.LocationSelectionModule;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The floor data model: what it asks a local server for. */
@RunWith(RobolectricTestRunner.class)
public class FloorDataModelTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aFloorAskedForByIdSendsThatId() throws Exception {
        // An empty body is enough because only the outgoing request is checked; the subscriber's
        // empty handlers take whatever result or error follows.
        server.enqueue(new MockResponse().setBody(""));
        LocationSelectionModule.getInstance().init(RuntimeEnvironment.getApplication(),
                new ServerOption(server.url("/Service.asmx").toString(), "IService"), null, false);

        new FloorDataModel().getOtherFloorObservable("7").subscribe(floor -> { }, error -> { });

        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(sent.getBody().readUtf8().contains("<AppMerchantId>7</AppMerchantId>"));
    }
}
