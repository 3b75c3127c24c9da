/*
 * Manages list fields stored at raw offsets through FieldAccess. getList returns a list whose
 * zza() is true, swapping in a new one when needed. mergeLists appends another message's list or
 * adopts it, and finishList calls zzb() on the stored list.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzjl;

import java.util.List;

public final class FullListFieldSchema extends ListFieldSchema {
    public FullListFieldSchema() {
        super(null);
    }

    public FullListFieldSchema(ListFieldSchemaMarker marker) {
        this();
    }

    public static <E> zzjl<E> fieldList(Object message, long offset) {
        return (zzjl) FieldAccess.getObject(message, offset);
    }

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        zzjl fieldList = fieldList(message, offset);
        if (!fieldList.zza()) {
            int size = fieldList.size();
            // Capacity is 10 for an empty list, else double the size: a list of 4 is replaced by
            // one sized 8, and the write-back makes later reads see it.
            fieldList = fieldList.zza(size == 0 ? 10 : size << 1);
            FieldAccess.putObject(message, offset, fieldList);
        }
        return fieldList;
    }

    @Override
    public final <E> void mergeLists(Object message, Object other, long offset) {
        zzjl fieldList = fieldList(message, offset);
        List fieldList2 = fieldList(other, offset);
        int size = fieldList.size();
        int size2 = fieldList2.size();
        if (size > 0 && size2 > 0) {
            if (!fieldList.zza()) {
                fieldList = fieldList.zza(size2 + size);
            }
            fieldList.addAll(fieldList2);
        }
        // When message's list is empty, other's list object itself is stored, so both messages
        // then share it.
        FieldAccess.putObject(message, offset, size > 0 ? fieldList : fieldList2);
    }

    @Override
    public final void finishList(Object message, long offset) {
        fieldList(message, offset).zzb();
    }
}
