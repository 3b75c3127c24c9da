/*
 * Implements Firebase's ObjectEncoder for zzbu values through the shared INSTANCE. The static
 * initializer builds four FieldDescriptors named errorCode, imageInfo, isColdCall and params. Each
 * gets its own zzay property, given 1 to 4 through zza in declaration order. INSTANCE is created
 * only after all four descriptors are built.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorLogEncoder implements ObjectEncoder {
    public static final ErrorLogEncoder INSTANCE;

    static {
        zzay errorCodeProperty = new zzay();
        errorCodeProperty.zza(1);
        FieldDescriptor.builder("errorCode").withProperty(errorCodeProperty.zzb()).build();
        zzay imageInfoProperty = new zzay();
        imageInfoProperty.zza(2);
        FieldDescriptor.builder("imageInfo").withProperty(imageInfoProperty.zzb()).build();
        zzay isColdCallProperty = new zzay();
        isColdCallProperty.zza(3);
        FieldDescriptor.builder("isColdCall").withProperty(isColdCallProperty.zzb()).build();
        zzay paramsProperty = new zzay();
        paramsProperty.zza(4);
        FieldDescriptor.builder("params").withProperty(paramsProperty.zzb()).build();
        INSTANCE = new ErrorLogEncoder();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts fix the accepted types: a value that is not a zzbu, or a context that is not
        // an ObjectEncoderContext, fails here with ClassCastException.
        zzbu errorLog = (zzbu) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
