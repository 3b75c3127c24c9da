/*
 * A Firebase ObjectEncoder for zzbm values, shared through INSTANCE. Its static initializer builds
 * FieldDescriptors for errorCode, isColdCall, inputsFormats, outputFormats and options. Each
 * carries the zzb() result of a fresh zzay that zza has set to the field's position, 1 to 5 in
 * order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        FieldDescriptor.Builder d1 = FieldDescriptor.builder("errorCode");
        zzay zzay1 = new zzay();
        zzay1.zza(1);
        d1.withProperty(zzay1.zzb()).build();

        FieldDescriptor.Builder d2 = FieldDescriptor.builder("isColdCall");
        zzay zzay2 = new zzay();
        zzay2.zza(2);
        d2.withProperty(zzay2.zzb()).build();

        FieldDescriptor.Builder d3 = FieldDescriptor.builder("inputsFormats");
        zzay zzay3 = new zzay();
        zzay3.zza(3);
        d3.withProperty(zzay3.zzb()).build();

        FieldDescriptor.Builder d4 = FieldDescriptor.builder("outputFormats");
        zzay zzay4 = new zzay();
        zzay4.zza(4);
        d4.withProperty(zzay4.zzb()).build();

        FieldDescriptor.Builder d5 = FieldDescriptor.builder("options");
        zzay zzay5 = new zzay();
        zzay5.zza(5);
        d5.withProperty(zzay5.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object objCtx) throws IOException {
        // obj must be a zzbm and objCtx an ObjectEncoderContext, or the casts throw
        // ClassCastException before anything else runs.
        zzbm bm = (zzbm) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objCtx;
        throw null;
    }
}
