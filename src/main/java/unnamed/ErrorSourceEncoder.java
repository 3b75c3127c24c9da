/*
 * Declares an ObjectEncoder for zzlj values. It has two field descriptors, source and errorCode,
 * numbered 1 and 2 through zzae properties and kept in static fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzlj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorSourceEncoder implements ObjectEncoder {

    public static final ErrorSourceEncoder INSTANCE = new ErrorSourceEncoder();

    /**
     * Both fields are assigned once in the static block below. Class initialization completes
     * before another class can read them or INSTANCE.
     */
    public static final FieldDescriptor sourceDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // source gets number 1 and errorCode gets 2, each through zza on its own zzae, and zzb's
        // result becomes the descriptor's property.
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        zzae sourceProperty = new zzae();
        sourceProperty.zza(1);
        sourceDescriptor = sourceBuilder.withProperty(sourceProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzae errorCodeProperty = new zzae();
        errorCodeProperty.zza(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Both casts throw ClassCastException if the arguments are of any other type.
        zzlj errorSource = (zzlj) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
