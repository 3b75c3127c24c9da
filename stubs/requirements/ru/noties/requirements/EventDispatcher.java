// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: starts, for a case, the pages and permission requests whose results it needs.
package ru.noties.requirements;

import android.app.Activity;
import android.content.Intent;

public class EventDispatcher {
    private final Activity activity;

    private EventDispatcher(Activity activity) {
        this.activity = activity;
    }

    public static EventDispatcher create(Activity activity) {
        return new EventDispatcher(activity);
    }

    public Activity activity() {
        return activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
