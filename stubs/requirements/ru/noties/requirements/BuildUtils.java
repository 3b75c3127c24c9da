// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: the platform version check.
package ru.noties.requirements;

import android.os.Build;

public class BuildUtils {
    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
