/*
 * Declares an ObjectEncoder for zzcn values. Loading the class builds three field descriptors:
 * logEventKey, eventCount and inferenceDurationStats. Each carries a zzay-built property numbered
 * 1, 2 and 3 in that order. Callers use the shared INSTANCE and pass an ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzcn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder implements ObjectEncoder {

    /**
     * There is one shared instance, and the class holds no instance fields.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Each descriptor follows one pattern: a builder is named after the field, a new zzay gets
        // the field's number through zza, and zzb's result is attached with withProperty before
        // build.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzay logEventKeyProperty = new zzay();
        logEventKeyProperty.zza(1);
        logEventKeyBuilder.withProperty(logEventKeyProperty.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzay eventCountProperty = new zzay();
        eventCountProperty.zza(2);
        eventCountBuilder.withProperty(eventCountProperty.zzb()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzay inferenceDurationStatsProperty = new zzay();
        inferenceDurationStatsProperty.zza(3);
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if the arguments are of any other type.
        zzcn inferenceStats = (zzcn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
