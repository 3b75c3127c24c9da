/*
 * A FieldInfo whose getSize, isEmpty and getDescriptor all throw NoSuchMethodError, so any call on
 * it fails.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzkk;

public final class UnsupportedFieldInfo implements FieldInfo {
    @Override
    public final int getSize() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEmpty() {
        throw new NoSuchMethodError();
    }

    @Override
    public final zzkk getDescriptor() {
        throw new NoSuchMethodError();
    }
}
