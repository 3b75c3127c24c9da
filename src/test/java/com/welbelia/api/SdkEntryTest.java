package com.welbelia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import prinevio.RxActivityResult;

/**
 * What the SDK entry tests share: an entry opens its module page through RxActivityResult's holder,
 * and the page signs the member in over SOAP (at a local server); a missing member number and a
 * refused sign-in come back to the entry's callback as its errors.
 */
public abstract class SdkEntryTest {
    protected final MockWebServer server = new MockWebServer();
    protected final Application app = RuntimeEnvironment.getApplication();
    /** What the entry's callback was told: "stateCode message". */
    protected final List<String> errors = new ArrayList<>();
    private final Class<? extends Activity> modulePage;

    protected SdkEntryTest(Class<? extends Activity> modulePage) {
        this.modulePage = modulePage;
    }

    /** Sets the SDKs up as the app does. */
    protected abstract void initSdks();

    /** Calls the entry from [caller] for the member [cicNo], its errors going to {@link #errors}. */
    protected abstract void openEntry(Activity caller, String cicNo);

    @Before
    public void start() throws Exception {
        server.start();
        initSdks();
        signInAt(app, server);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** The sign-in goes to the local server instead of the host the SDK names. */
    public static void signInAt(Application app, MockWebServer server) {
        LoginModule.getInstance().init(app,
                new ServerOption(server.url("/CardAppService.svc").toString(), ServerUtil.REMOTE_INTERFACE),
                ServerUtil.getDefaultSelectedEstate(), true);
    }

    /** The SOAP answer of [method] whose result is [result]. */
    public static MockResponse soap(String method, String result) {
        return new MockResponse().setBody(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<soap:Body><" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>"
                        + result.replace("&", "&amp;").replace("<", "&lt;")
                        + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>");
    }

    /** Calls the entry for the given member and returns the holder that asks for the module page. */
    protected ActivityController<RxActivityResult.HolderActivity> open(String cicNo) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        openEntry(caller, cicNo);
        Intent holder = shadowOf(app).getNextStartedActivity();
        assertEquals(RxActivityResult.HolderActivity.class.getName(), holder.getComponent().getClassName());
        return Robolectric.buildActivity(RxActivityResult.HolderActivity.class, holder).setup();
    }

    /** Runs the module page the holder started and hands its result back to the holder. */
    protected void runPage(ActivityController<RxActivityResult.HolderActivity> holder, Intent page) {
        ActivityController<? extends Activity> pageUi = Robolectric.buildActivity(modulePage, page).setup();
        for (int i = 0; i < 200 && !pageUi.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowActivity shadowPage = shadowOf(pageUi.get());
        shadowOf(holder.get()).receiveResult(page, shadowPage.getResultCode(), shadowPage.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMissingMemberNumberComesBackAsError2() {
        ActivityController<RxActivityResult.HolderActivity> holder = open("");
        runPage(holder, shadowOf(holder.get()).getNextStartedActivityForResult().intent);

        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("2 "));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aSignInTheServerRefusesComesBackAsError4() throws Exception {
        server.enqueue(soap("GetUserLoginInfo", "{\"ResultData\":null,\"StateList\":[{\"StateCode\":1006,\"StateMsg\":\"Logged in elsewhere\"}]}"));
        ActivityController<RxActivityResult.HolderActivity> holder = open("C0001");
        runPage(holder, shadowOf(holder.get()).getNextStartedActivityForResult().intent);

        RecordedRequest sent = server.takeRequest();
        assertEquals("\"http://tempuri.org/ICardAppService/GetUserLoginInfo\"", sent.getHeader("SOAPAction"));
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("4 "));
    }

    @Test
    public void aLoginTheServerAnswersWithAnUnknownCodeComesBackAsError4() {
        server.enqueue(soap("GetUserLoginInfo", "{\"ResultData\":\"{\\\"Salt\\\":\\\"s1\\\"}\",\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}"));
        server.enqueue(soap("UserLogin", "{\"ResultData\":null,\"StateList\":[{\"StateCode\":1009,\"StateMsg\":\"Busy\"}]}"));
        ActivityController<RxActivityResult.HolderActivity> holder = open("C0001");
        runPage(holder, shadowOf(holder.get()).getNextStartedActivityForResult().intent);

        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("4 "));
    }
}
