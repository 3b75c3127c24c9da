/*
 * Implements Firebase's ObjectEncoder for zzhw values and keeps its two field descriptors, type
 * and dims, in public static fields. Each descriptor carries its own zzae property, given 1 or 2
 * through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzhw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TensorInfoEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is built before the static block
     * assigns the descriptors; the implicit constructor never reads them.
     */
    public static final TensorInfoEncoder INSTANCE = new TensorInfoEncoder();

    public static final FieldDescriptor typeDescriptor;

    public static final FieldDescriptor dimsDescriptor;

    static {
        zzae typeProperty = new zzae();
        typeProperty.zza(1);
        typeDescriptor =
                FieldDescriptor.builder("type")
                        .withProperty(typeProperty.zzb())
                        .build();
        zzae dimsProperty = new zzae();
        dimsProperty.zza(2);
        dimsDescriptor =
                FieldDescriptor.builder("dims")
                        .withProperty(dimsProperty.zzb())
                        .build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a zzhw, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        zzhw tensorInfo = (zzhw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
