package com.newworld.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.valmera.projectsea.core.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start as build/start.sh makes it: the manifest's Application is created and its onCreate runs whole. */
@RunWith(StartApp.Runner.class)
@Config(application = MyApplication.class,
        shadows = {ShadowMySharedPreferences.class, ShadowSecrets.class, ShadowStartApplication.class},
        instrumentedPackages = {"com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk"})
public class StartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theApplicationStartsFirebaseAndKoin() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertTrue(GlobalContext.INSTANCE.getOrNull() != null);
    }
}
