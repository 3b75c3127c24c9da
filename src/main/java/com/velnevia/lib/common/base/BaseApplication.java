/*
 * Application base that sets up shared helpers at startup, keeps a process-wide instance and
 * tracks live activities through lifecycle callbacks. Each created activity is added to activities
 * as a weak reference and removed when it is destroyed. The list therefore stays in creation order
 * and can be used to find the top activity or to finish every activity before the process is
 * killed. A lazily built Dagger AppComponent is also exposed statically.
 */
package com.velnevia.lib.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.velnevia.lib.base.dagger.component.AppComponent;
import com.velnevia.lib.base.dagger.component.DaggerAppComponent;
import com.velnevia.lib.base.dagger.module.ApplicationModule;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.base.utils.ContextHolder;
import com.velnevia.lib.base.utils.LogUtil;
import com.velnevia.lib.common.http.HttpConstants;
import com.velnevia.lib.common.utils.UncaughtExceptionHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 项目中实现的Application对象
 */
public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static volatile BaseApplication instance;

    public static volatile AppComponent appComponent;

    /**
     * Weak references let finished activities be collected; every change to the list synchronises
     * on the list itself.
     */
    public final List<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * Built once, on first use, from ContextHolder's context, which onCreate supplies through
     * ContextHolder.init.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            synchronized (BaseApplication.class) {
                if (appComponent == null) {
                    appComponent = DaggerAppComponent.builder()
                            .applicationModule(new ApplicationModule(ContextHolder.getContext()))
                            .build();
                }
            }
        }
        return appComponent;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public final void addActivity(Activity activity) {
        synchronized (activities) {
            activities.add(new WeakReference<Activity>(activity));
        }
    }

    /**
     * Matches by identity and removes only the first match.
     */
    public final void removeActivity(Activity activity) {
        synchronized (activities) {
            Iterator<WeakReference<Activity>> iter = activities.iterator();
            while (iter.hasNext()) {
                WeakReference<Activity> item = iter.next();
                if (item.get() == activity) {
                    iter.remove();
                    break;
                }
            }
        }
    }

    /**
     * Strong references are copied under the lock and finish is called outside it, so the loop
     * does not run over the list while onActivityDestroyed removes entries. Entries whose activity
     * has already been collected are skipped.
     */
    public void closeAllActivitys() {
        List<Activity> copy = new LinkedList<>();
        synchronized (activities) {
            for (WeakReference<Activity> pointer : activities) {
                Activity item = pointer.get();
                if (item != null) {
                    copy.add(item);
                }
            }
        }
        for (Activity activity : copy) {
            activity.finish();
        }
    }

    /**
     * Activities are asked to finish before the process is killed; System.exit follows as a second
     * way to end the process.
     */
    public void exitApp() {
        closeAllActivitys();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public List<WeakReference<Activity>> getActivtys() {
        synchronized (activities) {
            return activities;
        }
    }

    /**
     * Returns the most recently added entry. The result is null if that activity has been
     * collected, and also null when the list is empty.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0)
            return activities.get(activities.size() - 1).get();
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.i(activity + ":onActivityCreated");
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.i(activity + ":onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.i(activity + ":onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.i(activity + ":onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.i(activity + ":onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.i(activity + ":onActivitySaveInstanceState");
    }

    /**
     * Removing the entry here keeps the list matching the live activities.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.i(activity + ":onActivityDestroyed");
        removeActivity(activity);
        System.gc();
    }

    /**
     * instance is set and lifecycle callbacks are registered only after the helpers are set up.
     * Activities created from then on are tracked, and uncaught exceptions go to the project's
     * handler.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        HttpConstants.initBaseUrl();
        ContextHolder.init(this);
        AppUtil.initApp(this);

        instance = this;
        registerActivityLifecycleCallbacks(this);
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler.getInstance());
    }
}
