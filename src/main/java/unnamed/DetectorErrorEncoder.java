/*
 * A Firebase ObjectEncoder for zzbk values, shared through INSTANCE. Its static initializer builds
 * one FieldDescriptor for each of errorCode, isColdCall, imageInfo and detectorOptions. Each one
 * comes from FieldDescriptor.builder with the zzb() result of a fresh zzae attached as a property.
 * encode casts its arguments to zzbk and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzbk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        FieldDescriptor.Builder d1 = FieldDescriptor.builder("errorCode");
        zzae zzae1 = new zzae();
        zzae1.zza(1);
        errorCodeDescriptor = d1.withProperty(zzae1.zzb()).build();

        FieldDescriptor.Builder d2 = FieldDescriptor.builder("isColdCall");
        zzae zzae2 = new zzae();
        zzae2.zza(2);
        isColdCallDescriptor = d2.withProperty(zzae2.zzb()).build();

        FieldDescriptor.Builder d3 = FieldDescriptor.builder("imageInfo");
        zzae zzae3 = new zzae();
        zzae3.zza(3);
        imageInfoDescriptor = d3.withProperty(zzae3.zzb()).build();

        FieldDescriptor.Builder d4 = FieldDescriptor.builder("detectorOptions");
        zzae zzae4 = new zzae();
        zzae4.zza(4);
        detectorOptionsDescriptor = d4.withProperty(zzae4.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object objCtx) throws IOException {
        // obj must be a zzbk and objCtx an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        zzbk bk = (zzbk) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objCtx;
        throw null;
    }
}
