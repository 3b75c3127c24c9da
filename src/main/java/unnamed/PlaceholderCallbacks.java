/*
 * Declares an implementation of zas that adds no fields or methods of its own.
 */
package unnamed;

import com.google.android.gms.common.internal.zas;

public final class PlaceholderCallbacks implements zas {
}
