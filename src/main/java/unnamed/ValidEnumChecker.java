/*
 * A zzxm check that accepts an int exactly when zzabt.zzeq returns non-null for it.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzabt;
import com.google.android.gms.internal.firebase_ml.zzxm;

public final class ValidEnumChecker
implements zzxm {
    public static final zzxm INSTANCE = new ValidEnumChecker();

    @Override
    public final boolean zzb(int value) {
        return zzabt.zzeq(value) != null;
    }
}
