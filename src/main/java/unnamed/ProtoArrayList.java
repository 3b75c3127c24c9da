/*
 * A list stored in an Object array plus a separate size. When full it grows to size * 3 / 2 + 1.
 * Every mutating method first calls ensureIsMutable, and those that take an index check it against
 * size. Each successful change increments modCount, which AbstractList iterators use to detect
 * modification. EMPTY_LIST is built with flag false, while zzd returns copies built with flag
 * true.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractProtoList implements RandomAccess {
    /**
     * One instance shared by every emptyList call, with zero-length storage.
     */
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new Object[0], 0, false);
    public Object[] array;
    /**
     * Number of slots in use; array entries at or beyond it are spare capacity.
     */
    public int size;

    public ProtoArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.array = objArr;
        this.size = i;
    }

    public static ProtoArrayList emptyList() {
        return EMPTY_LIST;
    }

    /**
     * Allows indices 0 to size - 1, the positions that already hold an element.
     */
    private final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    public final String makeOutOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override // java.util.List, java.util.AbstractList
    public final void add(int i, Object obj) {
        ensureIsMutable();
        // Valid insert positions run from 0 to size inclusive, so inserting at size appends.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                int i3 = i + 1;
                Object[] objArr = this.array;
                // With spare room the tail shifts right in place. For example, with size 3 and
                // capacity 4, add(1, x) moves elements 1 and 2 to slots 2 and 3.
                if (i2 < objArr.length) {
                    System.arraycopy(objArr, i, objArr, i3, i2 - i);
                } else {
                    // When full, a new array of length size * 3 / 2 + 1 is filled with two copies
                    // that leave a gap at i. For example, size 4 grows to 7 and size 0 grows to 1.
                    Object[] objArr2 = new Object[(((i2 * 3) / 2) + 1)];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.array, i, objArr2, i3, this.size - i);
                    this.array = objArr2;
                }
                this.array[i] = obj;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
    }

    @Override // java.util.Collection, java.util.AbstractList, java.util.List
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.array;
        // Grows by the same rule before appending, so a zero-length array becomes length 1.
        if (i == objArr.length) {
            this.array = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override // java.util.List, java.util.AbstractList
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.array;
        Object obj = objArr[i];
        int i2 = this.size;
        // No shift is needed when the last element is removed; only size goes down.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, i2 - i - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override // java.util.List, java.util.AbstractList
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.size;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo
    public final zzeo zzd(int i) {
        // The requested capacity must be at least size, otherwise IllegalArgumentException is
        // thrown. Arrays.copyOf pads the extra slots with null.
        if (i >= this.size) {
            return new ProtoArrayList(Arrays.copyOf(this.array, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }
}
