/*
 * A Firebase ObjectEncoder for zzpv values, shared through INSTANCE. Its static initializer builds
 * a FieldDescriptor for useCases that carries the zzb() result of a zzfa given 1 through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class UseCasesEncoder implements ObjectEncoder {
    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("useCases");
        zzfa annotation = new zzfa();
        annotation.zza(1);
        builder.withProperty(annotation.zzb()).build();
    }

    @Override
    public final void encode(final Object obj, final Object objCtx) throws IOException {
        // obj must be a zzpv and objCtx an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        final zzpv useCases = (zzpv) obj;
        final ObjectEncoderContext ctx = (ObjectEncoderContext) objCtx;
        throw null;
    }
}
