/*
 * Exposes a zzbb value through the ByteSequence interface by forwarding byteAt to zzj and size to
 * size.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

public final class ByteSequenceAdapter implements ByteSequence {
    public final zzbb byteString;

    /**
     * Constructs a {@link ByteSequence} backed by a {@link zzbb}.
     */
    public ByteSequenceAdapter(zzbb byteString) {
        this.byteString = byteString;
    }

    @Override
    public final byte byteAt(int index) {
        // Any index checking is left to zzj.
        return byteString.zzj(index);
    }

    @Override
    public final int size() {
        return byteString.size();
    }
}
