/*
 * Supplies a shared ObjectEncoder for zzpe values. Loading the class builds descriptors named
 * inferenceCommonLogEvent, options and imageInfo, each given a property from a separate zzfa after
 * zza receives 1, 2 or 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpe;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageInferenceLogEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, since static initializers execute in
     * textual order.
     */
    public static final ImageInferenceLogEncoder INSTANCE = new ImageInferenceLogEncoder();

    static {
        // Each descriptor is built with its own FieldDescriptor.Builder and zzfa, so the three
        // chains share no state within this code.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzfa tagBuilder = new zzfa();
        tagBuilder.zza(1);
        builder.withProperty(tagBuilder.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        zzfa tagBuilder2 = new zzfa();
        tagBuilder2.zza(2);
        builder2.withProperty(tagBuilder2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        zzfa tagBuilder3 = new zzfa();
        tagBuilder3.zza(3);
        builder3.withProperty(tagBuilder3.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) throws IOException {
        zzpe event = (zzpe) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
