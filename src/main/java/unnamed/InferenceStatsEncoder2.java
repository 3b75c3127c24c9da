/*
 * A Firebase ObjectEncoder for zzbd values, shared through INSTANCE. Its static initializer builds
 * FieldDescriptors for logEventKey, eventCount and inferenceDurationStats. Each carries the zzb()
 * result of a fresh zzae that zza has set to the field's position, 1, 2 or 3. encode casts its
 * arguments to zzbd and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzbd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        FieldDescriptor.Builder d1 = FieldDescriptor.builder("logEventKey");
        zzae zzae1 = new zzae();
        zzae1.zza(1);
        logEventKeyDescriptor = d1.withProperty(zzae1.zzb()).build();

        FieldDescriptor.Builder d2 = FieldDescriptor.builder("eventCount");
        zzae zzae2 = new zzae();
        zzae2.zza(2);
        eventCountDescriptor = d2.withProperty(zzae2.zzb()).build();

        FieldDescriptor.Builder d3 = FieldDescriptor.builder("inferenceDurationStats");
        zzae zzae3 = new zzae();
        zzae3.zza(3);
        inferenceDurationStatsDescriptor = d3.withProperty(zzae3.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object objCtx) throws IOException {
        // obj must be a zzbd and objCtx an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        zzbd bd = (zzbd) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objCtx;
        throw null;
    }
}
