/*
 * Maps zzn constant ordinals to the case numbers 1 to 4 for CUSTOM, BASE, AUTOML and TRANSLATE.
 * Every other slot stays 0, and a listed constant that is absent at run time is skipped through
 * the caught NoSuchFieldError.
 */
package unnamed;

import com.google.firebase.ml.common.internal.modeldownload.zzn;

public final class ModelSourceSwitchMap {
    public static final int[] switchMap = new int[zzn.values().length];

    static {
        try {
            switchMap[zzn.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[zzn.BASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[zzn.AUTOML.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[zzn.TRANSLATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
