/*
 * Abstract contract for UTF-8 encoding, decoding and validation, where decodeUtf8 may throw zzxs.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzxs;

public abstract class Utf8Codec {

    public abstract int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int length);

    public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // A range is valid only when the partial check, started from state 0, also ends in state
        // 0.
        return this.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws zzxs;
}
