/*
 * Implements Firebase's ObjectEncoder for zzhi values and keeps its two field descriptors,
 * maxResults and modelType, in public static fields. Each descriptor carries its own zzae
 * property, given 1 or 2 through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzhi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageLabelerOptionsEncoder implements ObjectEncoder {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block fills
     * in the descriptors. The implicit constructor never reads them, so this order is harmless.
     */
    public static final ImageLabelerOptionsEncoder INSTANCE = new ImageLabelerOptionsEncoder();

    public static final FieldDescriptor maxResultsDescriptor;

    public static final FieldDescriptor modelTypeDescriptor;

    static {
        zzae maxResultsProperty = new zzae();
        maxResultsProperty.zza(1);
        maxResultsDescriptor =
                FieldDescriptor.builder("maxResults")
                        .withProperty(maxResultsProperty.zzb())
                        .build();
        zzae modelTypeProperty = new zzae();
        modelTypeProperty.zza(2);
        modelTypeDescriptor =
                FieldDescriptor.builder("modelType")
                        .withProperty(modelTypeProperty.zzb())
                        .build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a zzhi, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        zzhi options = (zzhi) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
