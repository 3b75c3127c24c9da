/*
 * Implements MapFieldSchema for map fields held as zzym maps, with zzyk supplying per-entry sizes
 * and metadata. The readable form and the view form are the same object cast to Map, and
 * immutability follows the zzym object's own mutable flag.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzyk;
import com.google.android.gms.internal.firebase_ml.zzym;

import java.util.Iterator;
import java.util.Map;

public final class LiteMapFieldSchema implements MapFieldSchema {
   @Override
   public final int getSerializedSize(int field, Object mapField, Object mapEntryDefault) {
      zzym mapField1 = (zzym)mapField;
      zzyk entryDefault = (zzyk)mapEntryDefault;
      if (mapField1.isEmpty()) {
         return 0;
      } else {
         int size = 0;

         Map.Entry entry;
         for(Iterator iterator = mapField1.entrySet().iterator(); iterator.hasNext(); size += entryDefault.zzc(field, entry.getKey(), entry.getValue())) {
            entry = (Map.Entry)iterator.next();
         }

         return size;
      }
   }

   @Override
   public final Object newEmptyMap(Object currentMessageField) {
      // The argument is ignored; each call builds its map from zzym.zzwg().zzwh().
      return zzym.zzwg().zzwh();
   }

   @Override
   public final Object makeImmutable(Object message) {
      ((zzym)message).zzty();
      return message;
   }

   @Override
   public final boolean isImmutable(Object message) {
      return !((zzym)message).isMutable();
   }

   @Override
   public final Map<?, ?> asReadableMap(Object value) {
      return (zzym)value;
   }

   @Override
   public final MapEntryMetadata<?,?> getMetadata(Object mapDefaultEntry) {
      return ((zzyk)mapDefaultEntry).c();
   }

   @Override
   public final Map<?, ?> asMapView(Object map) {
      return (zzym)map;
   }

   @Override
   public final Object mergeMaps(Object destMap, Object sourceMap) {
      zzym destMap1 = (zzym)destMap;
      zzym sourceMap1 = (zzym)sourceMap;
      // An empty source returns the destination untouched, even when it is immutable.
      if (!sourceMap1.isEmpty()) {
         // An immutable destination is replaced by its zzwh() result before merging, so callers
         // must keep the returned map rather than the one they passed in.
         if (!destMap1.isMutable()) {
            destMap1 = destMap1.zzwh();
         }

         destMap1.zza(sourceMap1);
      }

      return destMap1;
   }
}
