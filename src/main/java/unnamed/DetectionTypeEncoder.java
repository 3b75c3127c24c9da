/*
 * Shared ObjectEncoder for zzlc values, with one field descriptor named "detectionType" that is
 * built once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzlc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionTypeEncoder implements ObjectEncoder {
    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();
    public static final FieldDescriptor detectionTypeDescriptor;

    static {
        // The descriptor's property comes from a zzae configured with zza(1) and finished with
        // zzb(), and withProperty attaches it to the field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectionType");
        zzae property = new zzae();
        property.zza(1);
        detectionTypeDescriptor = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The arguments are cast first, so a value that is not a zzlc, or a context that is not an
        // ObjectEncoderContext, fails with ClassCastException.
        zzlc event = (zzlc)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
}
