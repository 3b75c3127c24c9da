package com.welbelia.basic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the SDK's open activities, so they can be finished together.
 */
public class ActivityManager {
    private static volatile ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) instance = new ActivityManager();
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    /** Forgets the activity and finishes it if it is still running. */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    public void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) finishActivity(a);
    }

    public int size() {
        return activities.size();
    }
}
