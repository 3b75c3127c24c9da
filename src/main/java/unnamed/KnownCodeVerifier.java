package unnamed;

import com.google.android.gms.internal.firebase_ml.zzace;
import com.google.android.gms.internal.firebase_ml.zzxm;

/**
 * Verifier that accepts a value when {@link zzace#zzeu} maps it to a non-null entry.
 */
public final class KnownCodeVerifier implements zzxm {
    public static final zzxm INSTANCE = new KnownCodeVerifier();

    @Override
    public final boolean zzb(int i) {
        // Accepts exactly the values for which zzace.zzeu returns non-null; there is no range
        // check of its own.
        return zzace.zzeu(i) != null;
    }

}
