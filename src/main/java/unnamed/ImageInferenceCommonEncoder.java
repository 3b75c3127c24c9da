/*
 * Supplies a shared ObjectEncoder for zzhn values, along with descriptors named
 * inferenceCommonLogEvent, options and imageInfo. Each descriptor carries a property built by its
 * own zzae after zza receives 1, 2 or 3 respectively.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzhn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageInferenceCommonEncoder implements ObjectEncoder {
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * assigns the descriptors, and its construction must not read them.
     */
    public static final ImageInferenceCommonEncoder INSTANCE = new ImageInferenceCommonEncoder();
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // Each field gets a separate zzae instance, and zzb's result is attached with withProperty
        // before build fixes the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzae tagBuilder = new zzae();
        tagBuilder.zza(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(tagBuilder.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        zzae tagBuilder2 = new zzae();
        tagBuilder2.zza(2);
        optionsDescriptor = builder2.withProperty(tagBuilder2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        zzae tagBuilder3 = new zzae();
        tagBuilder3.zza(3);
        imageInfoDescriptor = builder3.withProperty(tagBuilder3.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) throws IOException {
        zzhn event = (zzhn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
