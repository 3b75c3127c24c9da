/*
 * Supplies a string flag value: zzh looks up flag.b in the result of configStore.zza() and casts
 * it to String, so a non-string value throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.phenotype.PhenotypeFlag;
import com.google.android.gms.phenotype.zza;

public final class StringFlagSupplier implements PhenotypeFlag.a_2 {
    public final PhenotypeFlag flag;
    public final zza configStore;

  public StringFlagSupplier(PhenotypeFlag flag, zza configStore) {
    this.flag = flag;
    this.configStore = configStore;
  }

  @Override
  public final Object zzh() {
    PhenotypeFlag flag = this.flag;
    return (String) configStore.zza().get(flag.b);
  }
}
