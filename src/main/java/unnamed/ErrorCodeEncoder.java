/*
 * Firebase ObjectEncoder singleton for zzoo objects. Its static block builds one field descriptor,
 * errorCode, whose property comes from a zzay configured with zza(1). encode casts its arguments
 * to zzoo and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzoo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument other than a zzoo fails here with ClassCastException.
        zzoo event = (zzoo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzay protobufTag = new zzay();
        protobufTag.zza(1);
        builder.withProperty(protobufTag.zzb()).build();
    }
}
