/*
 * Firebase ObjectEncoder singleton for the zznm type; its static initializer builds descriptors
 * for eventType and errorCode, each with a zzay property given 1 and 2 respectively.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zznm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventTypeEncoder implements ObjectEncoder {
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    static {
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        zzay eventTypeProperty = new zzay();
        eventTypeProperty.zza(1);
        eventTypeBuilder.withProperty(eventTypeProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzay errorCodeProperty = new zzay();
        errorCodeProperty.zza(2);
        errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // These casts throw ClassCastException for any argument other than a zznm and an
        // ObjectEncoderContext.
        zznm event = (zznm) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
