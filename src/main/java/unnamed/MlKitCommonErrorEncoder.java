/*
 * Singleton Firebase ObjectEncoder for the zzcq type. It declares four fields, errorCode,
 * imageInfo, isColdCall and params, numbered 1 to 4 in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzcq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MlKitCommonErrorEncoder implements ObjectEncoder<zzcq> {
    public final static MlKitCommonErrorEncoder INSTANCE = new MlKitCommonErrorEncoder();

    static {
        // Each descriptor is built the same way: a new zzay receives the field number through zza,
        // and its zzb result is attached to the named builder as a property.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzay errorCodeProperty = new zzay();
        errorCodeProperty.zza(1);
        errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzay imageInfoProperty = new zzay();
        imageInfoProperty.zza(2);
        imageInfoBuilder.withProperty(imageInfoProperty.zzb()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        zzay isColdCallProperty = new zzay();
        isColdCallProperty.zza(3);
        isColdCallBuilder.withProperty(isColdCallProperty.zzb()).build();
        FieldDescriptor.Builder paramsBuilder = FieldDescriptor.builder("params");
        zzay paramsProperty = new zzay();
        paramsProperty.zza(4);
        paramsBuilder.withProperty(paramsProperty.zzb()).build();
    }

    @Override
    public final void encode(zzcq data, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
