/*
 * Holds a message with its info string and object array, and decodes an int of flags from the
 * string's leading chars; isSecondFlagSet tests bit 1 and getKind picks zzxh.zzg.zzcpe or zzcpf
 * from bit 0.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzxh;
import com.google.android.gms.internal.firebase_ml.zzys;

public final class StructuralMessageInfo implements MessageInfo {
    public final zzys message;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public StructuralMessageInfo(zzys message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
        // Flags are packed into leading chars, 13 bits per char at or above 0xD800.
        char first = info.charAt(0);
        // 55296 is 0xD800; a first char below it is the whole flags value, e.g. char 5 gives flags
        // 5, so bit 0 is set and bit 1 is clear.
        if (first < 55296) {
            flags = first;
            return;
        }
        // 8191 keeps the low 13 bits of each char; the first char below 0xD800 ends the run and
        // goes in whole at the next shift. For example, 0xD801 then 2 gives 1 | 2 << 13 = 16385.
        // An empty info string, or one that ends during the run, throws
        // StringIndexOutOfBoundsException.
        int flags = first & 8191;
        int shift = 13;
        int index = 1;
        char next;
        while ((next = info.charAt(index++)) >= 55296) {
            flags |= (next & 8191) << shift;
            shift += 13;
        }
        this.flags = flags | (next << shift);
    }

    @Override
    public final zzys getMessage() {
        return message;
    }

    @Override
    public final boolean isSecondFlagSet() {
        return (flags & 2) == 2;
    }

    @Override
    public final int getKind() {
        return (flags & 1) == 1 ? zzxh.zzg.zzcpe : zzxh.zzg.zzcpf;
    }

    public final String getInfo() {
        return info;
    }

    public final Object[] getObjects() {
        return objects;
    }
}
