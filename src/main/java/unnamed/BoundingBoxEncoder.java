/*
 * Provides a shared ObjectEncoder for an zzqk value. When the class loads, its static block builds
 * a FieldDescriptor for each of xMin, yMin, xMax, yMax and confidenceScore. Each descriptor
 * carries a property object made by zzay, numbered 1 to 5 in that same order through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzqk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BoundingBoxEncoder implements ObjectEncoder {
    /**
     * Single shared encoder instance; the class keeps no per-instance state.
     */
    public static final BoundingBoxEncoder instance = new BoundingBoxEncoder();

    static {
        // Each of the five descriptors follows the same steps: a builder for the field name, a
        // zzay given the field's number through zza, and its zzb result attached with withProperty
        // before build.
        FieldDescriptor.Builder xMinBuilder = FieldDescriptor.builder("xMin");
        zzay xMinProperty = new zzay();
        xMinProperty.zza(1);
        xMinBuilder.withProperty(xMinProperty.zzb()).build();
        FieldDescriptor.Builder yMinBuilder = FieldDescriptor.builder("yMin");
        zzay yMinProperty = new zzay();
        yMinProperty.zza(2);
        yMinBuilder.withProperty(yMinProperty.zzb()).build();
        FieldDescriptor.Builder xMaxBuilder = FieldDescriptor.builder("xMax");
        zzay xMaxProperty = new zzay();
        xMaxProperty.zza(3);
        xMaxBuilder.withProperty(xMaxProperty.zzb()).build();
        FieldDescriptor.Builder yMaxBuilder = FieldDescriptor.builder("yMax");
        zzay yMaxProperty = new zzay();
        yMaxProperty.zza(4);
        yMaxBuilder.withProperty(yMaxProperty.zzb()).build();
        FieldDescriptor.Builder confidenceScoreBuilder = FieldDescriptor.builder("confidenceScore");
        zzay confidenceScoreProperty = new zzay();
        confidenceScoreProperty.zza(5);
        confidenceScoreBuilder.withProperty(confidenceScoreProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzqk value = (zzqk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
