/*
 * Declares an ObjectEncoder for zzst values. Class loading builds two field descriptors,
 * inferenceCommonLogEvent and imageInfo, numbered 1 and 2 through zzfa properties. Callers use the
 * shared INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzst;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageInfoEncoder implements ObjectEncoder {

    /**
     * There is one shared instance, and the class holds no instance fields.
     */
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        // Each descriptor follows one pattern: a builder is named after the field, a zzfa gets the
        // number through zza, and zzb's result is attached with withProperty.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzfa inferenceCommonLogEventProperty = new zzfa();
        inferenceCommonLogEventProperty.zza(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzfa imageInfoProperty = new zzfa();
        imageInfoProperty.zza(2);
        imageInfoBuilder.withProperty(imageInfoProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if the arguments are of any other type.
        zzst imageInfoEvent = (zzst) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
