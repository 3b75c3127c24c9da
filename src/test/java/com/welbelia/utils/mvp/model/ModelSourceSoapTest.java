/*
 * Drives ModelSource end to end against a local MockWebServer. The helper queues a SOAP envelope
 * whose result element carries a JSON answer, builds a request, subscribes, and polls until a
 * value or an error arrives. The tests check four things: a success state yields ResultData and
 * the sent request has the expected SOAPAction header and XML body, and a failing state becomes
 * ErrorCodeException. Text that is not JSON becomes ServerResultFormatException, and a service URL
 * without a scheme ends in MalformedURLException.
 */
package com.welbelia.utils.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.MalformedURLException;

import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.serverrequest.ServerOption;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web service request of the SDK, over SOAP to a local server, with its state list read. */
@RunWith(RobolectricTestRunner.class)
public class ModelSourceSoapTest {
    /**
     * Each test instance gets its own server, started before and shut down after the test, so
     * queued answers never leak between tests.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Wraps the JSON as the text content of the result element inside a SOAP response envelope.
     */
    private static String answer(String json) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><GetListResponse xmlns=\"http://tempuri.org/\"><GetListResult>"
                + json.replace("&", "&amp;").replace("<", "&lt;")
                + "</GetListResult></GetListResponse></soap:Body></soap:Envelope>";
    }

    /**
     * Returns what the subscription delivered: the mapped result on success, the Throwable on
     * error, or null if nothing came within the polling time.
     */
    private Object request(String json) throws Exception {
        // The answer is queued before the request is made, so the server has it ready for the
        // first call.
        server.enqueue(new MockResponse().setBody(answer(json)));
        HttpRequestable req = new HttpRequestable() {
            public String getMethodName() { return "GetList"; }
            public RequestArg[] getHttpRequestArgs() { return new RequestArg[]{new RequestArg("JsonData", "{\"Page\":1}")}; }
            public String getTypeTag() { return "GetList"; }
        };
        // The URL points at the local server; the second value is the service name, which shows up
        // in the SOAPAction header.
        ServerOption option = new ServerOption(server.url("/Service.asmx").toString(), "IService");
        // A one-slot array lets the lambdas store the outcome, since captured locals must be
        // effectively final.
        final Object[] out = new Object[1];
        // The identity mapper hands the ResultData string through unchanged, so a success result
        // can be compared with the raw text.
        new ModelSource<String, HttpRequestable>(RuntimeEnvironment.getApplication(), option, req, s -> s)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setMode(ModelSource.MODE_N)
                .Observable()
                .subscribe(r -> out[0] = r, e -> out[0] = e);
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper each round so
        // results delivered on the main thread arrive.
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out[0];
    }

    @Test
    public void successGivesTheResultData() throws Exception {
        // State code 1001 is read as success here, so the ResultData string itself comes back.
        Object result = request("{\"ResultData\":\"[1,2]\",\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}");
        assertEquals("[1,2]", result);
        // takeRequest returns the request the server received, so its header and body can be
        // checked after the fact.
        RecordedRequest sent = server.takeRequest();
        // The quoted action is made of the namespace, the service name and the method name.
        assertEquals("\"http://tempuri.org/IService/GetList\"", sent.getHeader("SOAPAction"));
        // Each argument becomes a child element named by its key, inside an element named by the
        // method.
        assertTrue(sent.getBody().readUtf8().contains("<GetList xmlns=\"http://tempuri.org/\"><JsonData>{\"Page\":1}</JsonData></GetList>"));
    }

    @Test
    public void failureStateBecomesErrorCodeException() throws Exception {
        // A null ResultData with state code 1006 must arrive as an error, not as a value.
        Object result = request("{\"ResultData\":null,\"StateList\":[{\"StateCode\":1006,\"StateMsg\":\"Logged in elsewhere\"}]}");
        // The exception carries the state code and message taken from the answer's state list.
        assertEquals(1006, ((ErrorCodeException) result).getRequestStatus().getStateCode());
        assertEquals("Logged in elsewhere", ((ErrorCodeException) result).getRequestStatus().getStateMsg());
    }

    @Test
    public void answerWithoutStateListIsAFormatError() throws Exception {
        // Text that is not JSON has no state list, so it fails as a format error rather than as an
        // error code.
        assertTrue(request("not json") instanceof ServerResultFormatException);
    }

    @Test
    public void malformedServiceUrlEndsWithAnError() throws Exception {
        HttpRequestable req = new HttpRequestable() {
            public String getMethodName() { return "GetList"; }
            public RequestArg[] getHttpRequestArgs() { return new RequestArg[]{new RequestArg("JsonData", "{\"Page\":1}")}; }
            public String getTypeTag() { return "GetList"; }
        };
        final Object[] out = new Object[1];
        // A URL with no scheme cannot be parsed, so the request fails before a connection is made.
        new ModelSource<String, HttpRequestable>(RuntimeEnvironment.getApplication(), new ServerOption("service.asmx", "IService"), req, s -> s)
                .setMode(ModelSource.MODE_N)
                .Observable()
                .subscribe(r -> out[0] = "value: " + r, e -> out[0] = e);
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message argument prints whatever did arrive if the check fails.
        assertTrue(String.valueOf(out[0]), out[0] instanceof MalformedURLException);
    }
}
