package com.newworld.start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Android creates the manifest's content providers before Application.onCreate (Firebase starts in
 * its FirebaseInitProvider); Robolectric does not, so the start creates them when the Application's
 * onCreate calls up to android.app.Application.
 */
@Implements(Application.class)
public class ShadowStartApplication extends ShadowApplication {

    @RealObject private Application app;

    @Implementation
    protected void onCreate() throws Exception {
        // Crashlytics makes its crash handler the JVM's default; the tests' JVM keeps its own, or
        // every later test's uncaught error reaches a handler whose delegate is null.
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        // Crashlytics installs its handler when it is first asked for (the app's logger asks late,
        // on an error path), so it is asked for here, before the JVM's handler is put back.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }
}
