/*
 * Defines an ObjectEncoder for zzcg values, reached through one shared instance. Loading the class
 * runs a static block that builds four field descriptors in a fixed order: errorCode, imageInfo,
 * isColdCall and options. Each carries a property from its own fresh zzay, given the numbers 1 to
 * 4 in that order through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzcg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionEventEncoder2 implements ObjectEncoder {
    /**
     * Single shared encoder, created when the class loads.
     */
    public static final DetectionEventEncoder2 instance = new DetectionEventEncoder2();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzay errorCodeTag = new zzay();
        errorCodeTag.zza(1);
        errorCodeBuilder.withProperty(errorCodeTag.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzay imageInfoTag = new zzay();
        imageInfoTag.zza(2);
        imageInfoBuilder.withProperty(imageInfoTag.zzb()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        zzay isColdCallTag = new zzay();
        isColdCallTag.zza(3);
        isColdCallBuilder.withProperty(isColdCallTag.zzb()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzay optionsTag = new zzay();
        optionsTag.zza(4);
        optionsBuilder.withProperty(optionsTag.zzb()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // The casts throw ClassCastException when value is not a zzcg or ctx is not an
        // ObjectEncoderContext.
        zzcg event = (zzcg) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
