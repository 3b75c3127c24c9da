/*
 * Firebase ObjectEncoder singleton for the zzku type, with field descriptors for errorSpace and
 * errorCode built once while the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzku;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();
    public static final FieldDescriptor errorSpaceDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor carries one property from a zzae builder, given 1 for errorSpace and 2
        // for errorCode; changing these numbers changes what the descriptors carry, not their
        // names.
        FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
        zzae errorSpaceProperty = new zzae();
        errorSpaceProperty.zza(1);
        errorSpaceDescriptor = errorSpaceBuilder.withProperty(errorSpaceProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzae errorCodeProperty = new zzae();
        errorCodeProperty.zza(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both arguments are cast without checks, so anything other than a zzku and an
        // ObjectEncoderContext throws ClassCastException before anything else runs.
        zzku error = (zzku) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
