/*
 * Interface for a value that reports whether it is enabled, a zzdo descriptor and a size.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzdo;

public interface DescribedValue {
    boolean isEnabled();

    zzdo getDescriptor();

    int getSize();
}
