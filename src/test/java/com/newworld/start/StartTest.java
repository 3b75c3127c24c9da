package com.newworld.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import com.newworld.R;

import com.google.firebase.FirebaseApp;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.core.privilege.PrivilegeActivity;
import com.valmera.projectsea.home.HomeActivity;
import com.valmera.projectsea.databinding.ActivityOneappSplashBinding;
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashActivity;
import com.valmera.projectsea.tandc.TandCStartAppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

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
    public static void stop() throws Exception {
        System.clearProperty(StandInBackend.DOWN);
        GlobalContext.INSTANCE.stop();
        com.valmera.projectsea.ServicesScreenFixture.INSTANCE.forgetDefaultEventBus();
    }

    /**
     * The backend down, the launcher's splash stops in its retry state; back up, retry leads on, as
     * the splash decides for a fresh install, to the start-up terms, whose page carries the terms
     * text that the backend sends, and continuing there to home.
     * A link of the app's own table then passes the splash to home, which opens the link's screen;
     * a later launch (a new process) goes straight to the home of the mall that was current.
     * One test: the Application is created once per sandbox, and the app's managers keep their Koin.
     */
    @Test
    public void theLauncherLeadsOnToHomeAndADeepLinkToItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertTrue(GlobalContext.INSTANCE.getOrNull() != null);

        System.setProperty(StandInBackend.DOWN, "true");
        Activity screen = StartApp.open(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View retry = ((ActivityOneappSplashBinding) ((OneAppSplashActivity) screen).bindings).btnRetry;
        for (int wait = 0; wait < 100 && retry.getVisibility() != View.VISIBLE; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, retry.getVisibility());

        System.clearProperty(StandInBackend.DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a moment later, a tap on retry
        retry.performClick();
        screen = StartApp.open(app, StartApp.next(app, screen));
        assertTrue(screen instanceof TandCStartAppActivity);
        // The terms that the backend sends stand in the page that the terms' web view loads.
        ShadowWebView terms = shadowOf((WebView) screen.findViewById(R.id.wvStartAppTerms));
        for (int wait = 0; wait < 100 && terms.getLastLoadDataWithBaseURL() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(terms.getLastLoadDataWithBaseURL().data.contains(StandInBackend.TERMS));
        ViewGroup guestContinue = screen.findViewById(R.id.btnGuestContinue);
        ((ViewGroup) guestContinue.getChildAt(0)).getChildAt(0).performClick();
        screen = StartApp.open(app, StartApp.next(app, screen));
        assertTrue(screen instanceof HomeActivity);

        screen = StartApp.open(app, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.mall.example/dl/klub11_privileges")).setPackage(app.getPackageName()));
        // The splash, the deep-link process (the running home takes the link) and, as the splash
        // also leads on, home again: the last two in either order.
        for (int screens = 0; screens < 4 && !(screen instanceof PrivilegeActivity); screens++) {
            screen = StartApp.open(app, StartApp.next(app, screen));
        }
        assertTrue(screen instanceof PrivilegeActivity);

        // A later launch starts with no mall in memory (a new process): the splash leads straight
        // on to the home of the mall that was current, kept in the preferences.
        MallCode mall = GlobalOneAppData.getCurLocationMallCode();
        java.lang.reflect.Field inMemory = GlobalOneAppData.class.getDeclaredField("currentMallCode");
        inMemory.setAccessible(true);
        inMemory.set(null, null);
        screen = StartApp.open(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = StartApp.open(app, StartApp.next(app, screen));
        assertTrue(screen instanceof HomeActivity);
        assertEquals(mall, GlobalOneAppData.getCurLocationMallCode());
    }
}
