package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzbj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Provides a shared ObjectEncoder for an zzbj value and keeps three static FieldDescriptors for
 * logEventKey, eventCount and inferenceDurationStats. The static block builds each one from its
 * field name plus a property object made by zzae, numbered 1 to 3 through zza.
 */
public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder instance = new LogEventEncoder();
    /**
     * These static finals are assigned exactly once, in the static block, before any code can read
     * them.
     */
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor follows the same steps: builder for the name, zzae given the field's
        // number through zza, its zzb result attached with withProperty, then build.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        zzae logEventKeyProperty = new zzae();
        logEventKeyProperty.zza(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.zzb()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        zzae eventCountProperty = new zzae();
        eventCountProperty.zza(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.zzb()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        zzae inferenceDurationStatsProperty = new zzae();
        inferenceDurationStatsProperty.zza(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzbj value = (zzbj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
