/*
 * An ObjectEncoder for zzoi values, shared through INSTANCE. Its static block builds
 * FieldDescriptors named errorCode and durationMs, and encode casts its two arguments to zzoi and
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzoi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorDurationEncoder
implements ObjectEncoder {
    public static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    // The descriptors are built but not kept.
    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzay errorCodeProperty = new zzay();
        // Each field's zzay property gets its own number, 1 here and 2 for durationMs below,
        // before it is attached to the descriptor.
        errorCodeProperty.zza(1);
        errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        zzay durationMsProperty = new zzay();
        durationMsProperty.zza(2);
        durationMsBuilder.withProperty(durationMsProperty.zzb()).build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        zzoi value = (zzoi)object;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
}
