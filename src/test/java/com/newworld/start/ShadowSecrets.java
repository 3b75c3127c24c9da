package com.newworld.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's keys live in its native 'secrets' library, which is not part of this build and can't
 * load on the JVM. The library load is skipped here; the class's native getters then answer
 * Robolectric's default for native methods of instrumented classes (null: no key), but for the
 * keys that the start-up path sends as request headers, which answer an empty key (OkHttp takes no
 * null header), and for the maintenance by-pass pin, which answers a test pin.
 */
@Implements(className = "com.valmera.encrypted_ndk.Secrets", isInAndroidSdk = false)
public class ShadowSecrets {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation protected String getPROD_AL_ACCESS_TOKEN(String packageName) { return ""; }
    @Implementation protected String getUAT_AL_ACCESS_TOKEN(String packageName) { return ""; }
    @Implementation protected String getPROD_APP_ACTIVITY_API_KEY(String packageName) { return ""; }
    @Implementation protected String getUAT_APP_ACTIVITY_API_KEY(String packageName) { return ""; }
    @Implementation protected String getCOMMON_BY_PASS_PIN_CODE(String packageName) { return "2468"; }
}
