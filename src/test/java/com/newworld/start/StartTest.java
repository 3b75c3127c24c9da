package com.newworld.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.databinding.ActivityOneappSplashBinding;
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start as build/start.sh makes it: the manifest's Application is created and its onCreate runs whole. */
@RunWith(StartApp.Runner.class)
@Config(application = MyApplication.class,
        shadows = {ShadowMySharedPreferences.class, ShadowSecrets.class, ShadowStartApplication.class, ShadowDataUtil.class},
        instrumentedPackages = {"com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk",
                "com.valmera.projectsea.base.utils"})
public class StartTest {

    @After
    public void stopTheApp() throws Exception {
        stop();
    }

    /** Stops what the Application started that outlives a test: Koin, and EventBus's default, which it installs once. */
    static void stop() throws Exception {
        GlobalContext.INSTANCE.stop();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * The stand-in backend answers 404, so the launcher's maintenance check fails and retry is offered.
     * One test: the Application is created once per sandbox (its EventBus default can be set once).
     */
    @Test
    public void theApplicationStartsAndTheLauncherOffersRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertTrue(GlobalContext.INSTANCE.getOrNull() != null);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        OneAppSplashActivity splash = Robolectric.buildActivity(OneAppSplashActivity.class, launch).setup().get();
        View retry = ((ActivityOneappSplashBinding) splash.bindings).btnRetry;
        for (int wait = 0; wait < 100 && retry.getVisibility() != View.VISIBLE; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, retry.getVisibility());
    }
}
