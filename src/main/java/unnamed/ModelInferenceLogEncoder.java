/*
 * Implements Firebase's ObjectEncoder for zzbr values through the shared INSTANCE. The static
 * initializer builds three FieldDescriptors named logEventKey, eventCount and
 * inferenceDurationStats. Each gets its own zzay property, given 1 to 3 through zza in that order.
 * INSTANCE is assigned after the last descriptor is built.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelInferenceLogEncoder implements ObjectEncoder {
    public static final ModelInferenceLogEncoder INSTANCE;

    static {
        zzay logEventKeyProperty = new zzay();
        logEventKeyProperty.zza(1);
        FieldDescriptor.builder("logEventKey").withProperty(logEventKeyProperty.zzb()).build();
        zzay eventCountProperty = new zzay();
        eventCountProperty.zza(2);
        FieldDescriptor.builder("eventCount").withProperty(eventCountProperty.zzb()).build();
        zzay inferenceDurationStatsProperty = new zzay();
        inferenceDurationStatsProperty.zza(3);
        FieldDescriptor.builder("inferenceDurationStats").withProperty(inferenceDurationStatsProperty.zzb()).build();
        INSTANCE = new ModelInferenceLogEncoder();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts fix the accepted types: a value that is not a zzbr, or a context that is not
        // an ObjectEncoderContext, fails here with ClassCastException.
        zzbr logEvent = (zzbr) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
