/*
 * Supplies a shared ObjectEncoder for zzqa values. Loading the class builds descriptors for
 * errorCode and subjectSegmenterOptions, each given a property from its own zzay after zza
 * receives 1 or 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzqa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SubjectSegmenterErrorEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final SubjectSegmenterErrorEncoder INSTANCE = new SubjectSegmenterErrorEncoder();

    static {
        // Each property comes from zzb() on a zzay that has just been given its number, and is
        // attached via withProperty before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        zzay tagBuilder = new zzay();
        tagBuilder.zza(1);
        builder.withProperty(tagBuilder.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("subjectSegmenterOptions");
        zzay tagBuilder2 = new zzay();
        tagBuilder2.zza(2);
        builder2.withProperty(tagBuilder2.zzb()).build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) throws IOException {
        zzqa event = (zzqa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
