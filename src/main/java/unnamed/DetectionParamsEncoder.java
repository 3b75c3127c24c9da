/*
 * Defines an ObjectEncoder for zzco values, reached through one shared instance. Loading the class
 * runs a static block that builds four field descriptors: errorCode, imageInfo, isColdCall and
 * params. Each gets a property from a separate zzay numbered 1, 2, 3 and 4 in that order, so
 * params is the fourth where the sibling event encoder has options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzco;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionParamsEncoder implements ObjectEncoder {
    /**
     * Single shared encoder, created when the class loads.
     */
    public static final DetectionParamsEncoder instance = new DetectionParamsEncoder();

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
        FieldDescriptor.Builder paramsBuilder = FieldDescriptor.builder("params");
        zzay paramsTag = new zzay();
        paramsTag.zza(4);
        paramsBuilder.withProperty(paramsTag.zzb()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // The casts throw ClassCastException when value is not a zzco or ctx is not an
        // ObjectEncoderContext.
        zzco params = (zzco) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
