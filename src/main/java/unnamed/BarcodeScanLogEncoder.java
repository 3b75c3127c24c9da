/*
 * Implements Firebase's ObjectEncoder for zzsj values and exposes a single shared instance,
 * INSTANCE. The static initializer builds three FieldDescriptors named options, errorCode and
 * durationMs. Each gets its own zzfa property, given 1, 2 and 3 through zza in that order.
 * INSTANCE is assigned last, after all three descriptors are built.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeScanLogEncoder implements ObjectEncoder {
    public static final BarcodeScanLogEncoder INSTANCE;

    static {
        zzfa optionsProperty = new zzfa();
        optionsProperty.zza(1);
        FieldDescriptor.builder("options").withProperty(optionsProperty.zzb()).build();
        zzfa errorCodeProperty = new zzfa();
        errorCodeProperty.zza(2);
        FieldDescriptor.builder("errorCode").withProperty(errorCodeProperty.zzb()).build();
        zzfa durationMsProperty = new zzfa();
        durationMsProperty.zza(3);
        FieldDescriptor.builder("durationMs").withProperty(durationMsProperty.zzb()).build();
        INSTANCE = new BarcodeScanLogEncoder();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts fix the accepted types: a value that is not a zzsj, or a context that is not
        // an ObjectEncoderContext, fails here with ClassCastException.
        zzsj scanLog = (zzsj) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
