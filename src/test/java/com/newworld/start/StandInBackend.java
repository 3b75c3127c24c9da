package com.newworld.start;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The stand-in for the app's backends, on loopback: a plain server that lets the app's own code
 * run. Each call of the start-up path gets the plainest well-formed body that its response model
 * parses, an empty object: no module in maintenance, no update asked for, empty settings and
 * tables, no app patch, a guest session without an id; the start-up terms get a plain text of their
 * own ({@link #TERMS}). Any other call answers 404,
 * and so does every call while the system property {@link #DOWN} is true (the splash then offers
 * retry); a property, as the test body runs in Robolectric's class loader and this server outside it.
 */
public class StandInBackend extends Dispatcher {

    static final String DOWN = "start.backend.down";

    /** The start-up terms' text, as the terms call sends it. */
    static final String TERMS = "<p>Terms of use: a stand-in text.</p>";

    private static final String[] ANSWERED = {
            "/app_configs_", // maintenance, force update, system variables, locations, home icons, SSO
            "/public/bu_profile_field_map.json",
            "/v2_app_patches/",
            "/v3/system?", // the K11 guest session
            "/v3/terms?",
    };

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        boolean answered = false;
        for (String path : ANSWERED) {
            answered |= !Boolean.getBoolean(DOWN) && request.getPath().startsWith(path);
        }
        String body = request.getPath().startsWith("/v3/terms?") ? "{\"content\":\"" + TERMS + "\"}" : "{}";
        System.out.println("backend: " + request.getMethod() + " " + request.getPath() + " -> " + (answered ? body : "404"));
        return answered ? new MockResponse().setHeader("Content-Type", "application/json").setBody(body)
                : new MockResponse().setResponseCode(404);
    }
}
