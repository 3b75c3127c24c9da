/*
 * Singleton Firebase ObjectEncoder for zzfw values. A static initializer builds field descriptors
 * named errorCode, imageInfo and isColdCall, each with a zzfa property given 1, 2 or 3 in turn.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorEventEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // The field descriptors are built but not kept.
    static {
        // Each descriptor follows the same steps: a builder by name, a fresh zzfa, zza, then zzb
        // passed as the property before build.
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
        // Both casts run first, so an argument of the wrong type raises ClassCastException before
        // the final throw is reached.
        zzfw event = (zzfw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

}
