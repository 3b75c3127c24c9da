/*
 * Supplies one shared matcher instance whose name, passed to the base class, is
 * "CharMatcher.none()".
 */
package unnamed;

import com.google.android.gms.internal.common.zzo;

public final class NoneMatcher extends NamedCharMatcher {
    public static final zzo INSTANCE = new NoneMatcher();

    public NoneMatcher() {
        super("CharMatcher.none()");
    }

    @Override
    public final boolean zza(char c) {
        throw null;
    }
}
