/*
 * Singleton Firebase ObjectEncoder for the zzvp type. It declares the fields name, stages and
 * runMiniBenchmark, giving each a property built from zzfa with its number 1, 2 or 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MlKitBenchmarkEncoder implements ObjectEncoder<zzvp> {
    public final static MlKitBenchmarkEncoder INSTANCE = new MlKitBenchmarkEncoder();

    static {
        // Each field follows the same steps: builder by name, a new zzfa given the field number
        // through zza, then zzb's result attached as the property.
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        zzfa nameProperty = new zzfa();
        nameProperty.zza(1);
        nameBuilder.withProperty(nameProperty.zzb()).build();
        FieldDescriptor.Builder stagesBuilder = FieldDescriptor.builder("stages");
        zzfa stagesProperty = new zzfa();
        stagesProperty.zza(2);
        stagesBuilder.withProperty(stagesProperty.zzb()).build();
        FieldDescriptor.Builder runMiniBenchmarkBuilder = FieldDescriptor.builder("runMiniBenchmark");
        zzfa runMiniBenchmarkProperty = new zzfa();
        runMiniBenchmarkProperty.zza(3);
        runMiniBenchmarkBuilder.withProperty(runMiniBenchmarkProperty.zzb()).build();
    }

    @Override
    public final void encode(zzvp data, ObjectEncoderContext encoderContext) throws IOException {
        throw null;
    }

}
