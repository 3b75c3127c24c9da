/*
 * A singleton Firebase ObjectEncoder for a request/result record. The static block builds field
 * descriptors named request, result and durationMs, each with a fresh zzay given 1, 2 or 3. encode
 * casts its two arguments to the record type and to ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zznt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RequestResultEncoder implements ObjectEncoder {
    public static final RequestResultEncoder INSTANCE = new RequestResultEncoder();

    static {
        zzay zzay = new zzay();
        zzay.zza(1);
        FieldDescriptor.builder("request").withProperty(zzay.zzb()).build();
        zzay zzay2 = new zzay();
        zzay2.zza(2);
        FieldDescriptor.builder("result").withProperty(zzay2.zzb()).build();
        zzay zzay3 = new zzay();
        zzay3.zza(3);
        FieldDescriptor.builder("durationMs").withProperty(zzay3.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zznt zznt = (zznt) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
