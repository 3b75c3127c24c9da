/*
 * Holds a shared encoder for zzld values and two field descriptors built once at class load.
 * language gets a zzae property set up with 1, and errorCode gets its own zzae property set up
 * with 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzld;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LanguageErrorEncoder2 implements ObjectEncoder {
    public static final LanguageErrorEncoder2 INSTANCE = new LanguageErrorEncoder2();
    /**
     * Both descriptors are public constants, set only in the static initializer below.
     */
    public static final FieldDescriptor LANGUAGE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor follows the same steps: name the builder, set up a new zzae property
        // with a number, attach it, then build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        zzae languageProperty = new zzae();
        languageProperty.zza(1);
        LANGUAGE_DESCRIPTOR = builder.withProperty(languageProperty.zzb()).build();
        // The second field repeats that pattern with a fresh zzae instance and the value 2.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzae errorCodeProperty = new zzae();
        errorCodeProperty.zza(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzld value = (zzld) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
