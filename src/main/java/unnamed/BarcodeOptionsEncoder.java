/*
 * Defines an ObjectEncoder for zzsq values, reached through one shared instance. Loading the class
 * runs a static block that builds a field descriptor named "options", whose property comes from a
 * zzfa given the number 1 through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeOptionsEncoder implements ObjectEncoder {
    public static final BarcodeOptionsEncoder instance = new BarcodeOptionsEncoder();

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        zzfa optionsTag = new zzfa();
        optionsTag.zza(1);
        optionsBuilder.withProperty(optionsTag.zzb()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // The casts throw ClassCastException when value is not a zzsq or ctx is not an
        // ObjectEncoderContext.
        zzsq options = (zzsq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
