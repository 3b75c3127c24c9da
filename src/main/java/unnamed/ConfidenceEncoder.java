/*
 * Holds a shared encoder for zzko values and one field descriptor named confidence, which is built
 * once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzko;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ConfidenceEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the encoder keeps no fields of its own.
     */
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    public static final FieldDescriptor CONFIDENCE_DESCRIPTOR;

    static {
        // The descriptor gets a zzae property set up with zza(1), attached through withProperty
        // before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        zzae property = new zzae();
        property.zza(1);
        CONFIDENCE_DESCRIPTOR = builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzko value = (zzko) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
