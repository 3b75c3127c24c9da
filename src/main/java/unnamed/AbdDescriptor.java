/*
 * Empty final class that implements zzxn for zzabd and declares no members.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzabd;
import com.google.android.gms.internal.firebase_ml.zzxn;

public final class AbdDescriptor implements zzxn<zzabd> {
}
