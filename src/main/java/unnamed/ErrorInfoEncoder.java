/*
 * Singleton Firebase ObjectEncoder for zzgc values. Its static initializer creates descriptors for
 * errorCode, imageInfo and isColdCall, giving each zzfa property 1, 2 and 3 in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorInfoEncoder implements ObjectEncoder {
    /**
     * One shared instance serves all callers, since the encoder holds no instance fields.
     */
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    // The field descriptors are built but not kept.
    static {
        // The same pattern repeats for each name: builder, new zzfa, zza with its number, then zzb
        // handed to withProperty and build.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzfa errorCodeProperty = new zzfa();
        errorCodeProperty.zza(1);
        errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzfa imageInfoProperty = new zzfa();
        imageInfoProperty.zza(2);
        imageInfoBuilder.withProperty(imageInfoProperty.zzb()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        zzfa isColdCallProperty = new zzfa();
        isColdCallProperty.zza(3);
        isColdCallBuilder.withProperty(isColdCallProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-zzgc first argument or a non-context second argument fails the cast with
        // ClassCastException first.
        zzgc info = (zzgc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

}
