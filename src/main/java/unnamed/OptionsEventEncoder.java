/*
 * Declares an ObjectEncoder for zzif values. It has three field descriptors, options, eventType
 * and errorCode, numbered 1, 2 and 3 through zzae properties. All three are kept in static fields
 * alongside a shared INSTANCE. Callers pass a zzif and an ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzif;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OptionsEventEncoder implements ObjectEncoder {
    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

    /**
     * All three fields are assigned once in the static block below. Class initialization completes
     * before another class can read them or INSTANCE.
     */
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor follows one pattern: a builder is named after the field, a new zzae gets
        // the field's number through zza, and zzb's result is attached with withProperty before
        // build.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzae optionsProperty = new zzae();
        optionsProperty.zza(1);
        optionsDescriptor = optionsBuilder.withProperty(optionsProperty.zzb()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        zzae eventTypeProperty = new zzae();
        eventTypeProperty.zza(2);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzae errorCodeProperty = new zzae();
        errorCodeProperty.zza(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if the arguments are of any other type.
        zzif optionsEvent = (zzif) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
