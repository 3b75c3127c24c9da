package com.newworld.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (build/start.sh), not a test: creates the manifest's Application, opens the
 * launcher activity or the deep link given in -Dstart.link, follows the screens that it starts,
 * lets the main looper run, prints the texts on screen and writes target/screen.png.
 * The app's backends are a plain stand-in on loopback (StandInBackend: the start-up calls get
 * well-formed empty answers, others 404); the api.base.url setting points every base URL at it.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.valmera.projectsea.core.MyApplication.class,
        shadows = {ShadowMySharedPreferences.class, ShadowSecrets.class, ShadowStartApplication.class, ShadowDataUtil.class},
        instrumentedPackages = {"com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk",
                "com.valmera.projectsea.base.utils"})
public class StartApp {

    /** Starts the loopback backend before Robolectric creates the Application. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            MockWebServer backend = new MockWebServer();
            backend.setDispatcher(new StandInBackend());
            try {
                backend.start(java.net.InetAddress.getLoopbackAddress(), 0);
            } catch (java.io.IOException e) {
                throw new InitializationError(e);
            }
            System.setProperty("api.base.url", backend.url("/").toString());
        }

        /** The key store only while this class runs: other tests' code takes its no-key-store paths. */
        @Override
        public void run(RunNotifier notifier) {
            StandInKeyStore.install();
            try {
                super.run(notifier);
            } finally {
                StandInKeyStore.remove();
            }
        }
    }

    @Test
    public void start() throws Exception {
        // The Application has opened the app's preferences already: ShadowMySharedPreferences gives
        // them a plain file.
        Context app = RuntimeEnvironment.getApplication();
        com.valmera.projectsea.base.content.MySharedPreferences.Companion.with(app);
        String link = System.getProperty("start.link", "");
        Intent intent = link.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        Activity activity = null;
        for (int screen = 0; intent != null && screen < 5; screen++) {
            activity = open(app, intent);
            intent = next(app, activity);
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    /** Opens the activity of the manifest that takes the intent, as the system would. */
    static Activity open(Context app, Intent intent) {
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        if (target == null) {
            throw new IllegalStateException("no activity of the manifest takes " + intent);
        }
        System.out.println("== " + target.activityInfo.name);
        Class<?> screenClass;
        try {
            screenClass = Class.forName(target.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(target.activityInfo.name + " is in the manifest but not in the build yet (kept-out.txt)");
        }
        return Robolectric.buildActivity(screenClass.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Lets the main looper run until the app starts its next screen, up to 10 s of real time (the
     * app's background work runs on real threads), and gives that screen's intent or null. A start
     * that leaves the app (the system's permission dialog) is printed and passed over.
     */
    static Intent next(Context app, Activity activity) throws InterruptedException {
        for (int wait = 0; wait < 100; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(activity).getNextStartedActivity();
            ResolveInfo target = started == null ? null : app.getPackageManager().resolveActivity(started, 0);
            if (target != null && target.activityInfo.packageName.equals(app.getPackageName())) {
                return started;
            } else if (started != null) {
                System.out.println("(leaves the app: " + started + ")");
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
