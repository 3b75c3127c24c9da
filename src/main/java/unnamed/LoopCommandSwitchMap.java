/*
 * Builds a lookup from zzbv ordinals to the integers 1 through 8 for FOR_IN through WHILE in the
 * order listed; for example, FOR_OF's ordinal slot holds 5.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

// Maps zzbv constants to switch case indices.
public final class LoopCommandSwitchMap {
    /**
     * Sized from zzbv.values(), so every ordinal is a valid index; slots not set below keep Java's
     * default 0.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv = new int[zzbv.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError for one missing constant leaves
        // that slot at 0 while the others are still filled.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
