package com.newworld.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's keys live in its native 'secrets' library, which is not part of this build and can't
 * load on the JVM. The library load is skipped here; the class's native getters then answer
 * Robolectric's default for native methods of instrumented classes (no key).
 */
@Implements(className = "com.valmera.encrypted_ndk.Secrets", isInAndroidSdk = false)
public class ShadowSecrets {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
