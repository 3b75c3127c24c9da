// Stand-in for Android-skin-support (skin.support), not on Maven Central: the AppCompat delegate through which skinned activities make their views. Skins are not
// switched here, so it is AppCompat's own delegate.
package androidx.appcompat.app;

import android.app.Activity;

public class SkinAppCompatDelegateImpl {
    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        return AppCompatDelegate.create(activity, callback);
    }
}
