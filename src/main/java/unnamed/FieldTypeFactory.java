/*
 * Implements zzjh by passing each int given to zza straight to zzha.zza and returning the zzje it
 * gives.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzha;
import com.google.android.gms.internal.vision.zzje;
import com.google.android.gms.internal.vision.zzjh;

public final class FieldTypeFactory implements zzjh {
    @Override // com.google.android.gms.internal.vision.zzjh
    public final zzje zza(int i) {
        return zzha.zza(i);
    }
}
