/*
 * Declares zzjo as implemented while adding no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzjo;

public final class EmptyImplementation implements zzjo {}
