/*
 * Declares a single shared Firebase ObjectEncoder for an ML Kit barcode log event. Its static
 * block builds three field descriptors named logEventKey, eventCount and inferenceDurationStats,
 * passing 1, 2 and 3 in that order to each property builder. Encoding casts the event and the
 * encoder context to their concrete types before going on.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    /**
     * A {@link InferenceLogEventEncoder} instance.
     */
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    // Field descriptors are built but not kept
    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzfa logEventKeyProperty = new zzfa();
        logEventKeyProperty.zza(1);
        logEventKeyBuilder.withProperty(logEventKeyProperty.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzfa eventCountProperty = new zzfa();
        eventCountProperty.zza(2);
        eventCountBuilder.withProperty(eventCountProperty.zzb()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzfa inferenceDurationStatsProperty = new zzfa();
        inferenceDurationStatsProperty.zza(3);
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzfp logEvent = (zzfp) obj;
        // Both casts throw ClassCastException if the arguments are of other types.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
