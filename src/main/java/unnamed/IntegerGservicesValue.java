/*
 * Declares a GservicesValue keyed by a string with an Integer default, handing both unchanged to
 * the GservicesValue constructor.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class IntegerGservicesValue extends GservicesValue {

  public IntegerGservicesValue(String str, Integer num) {
    super(str, num);
  }

  @Override
  public final Object zza(String str) {
    Preconditions.checkNotNull(null);
    Integer defaultValue = (Integer) this.zzb;
    throw null;
  }
}
