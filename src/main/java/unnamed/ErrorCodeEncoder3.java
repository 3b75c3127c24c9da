/*
 * Holds a shared encoder for zzlp values. Its class initializer builds an errorCode field
 * descriptor whose zzay property is set up with zza(1).
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzlp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    /**
     * Single shared instance, created when the class loads and before the static block runs.
     */
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        // The builder is named errorCode, and the property is attached with withProperty before
        // build is called.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzlp value = (zzlp) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
