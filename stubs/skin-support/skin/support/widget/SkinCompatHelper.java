// Stand-in for Android-skin-support (skin.support), which Maven Central does not serve: the base of
// the helpers that keep a view's resource ids and apply them again.
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** An id that names no packaged resource (no package byte) is treated as unset. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}
