/*
 * Implements zze with a constructor that takes a zzf but keeps nothing from it.
 */
package unnamed;

import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.common.zzf;

public final class CommonServiceAdapter implements zze {
    public CommonServiceAdapter(zzf source) {
    }
}
