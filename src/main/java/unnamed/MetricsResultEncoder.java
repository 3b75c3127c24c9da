/*
 * An ObjectEncoder for zzlr values, shared through INSTANCE. Its static block builds and keeps
 * field descriptors for numSamples, errorCode and metricResults, and encode casts its two
 * arguments to zzlr and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzlr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MetricsResultEncoder
implements ObjectEncoder {
    public static final MetricsResultEncoder INSTANCE = new MetricsResultEncoder();
    /**
     * All three descriptors are final and assigned exactly once in the static block, so they are
     * set once class initialization completes.
     */
    public static final FieldDescriptor numSamplesDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor metricResultsDescriptor;

    static {
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        zzae numSamplesProperty = new zzae();
        // The number given to each zzae property follows field order: 1 for numSamples, 2 for
        // errorCode and 3 for metricResults.
        numSamplesProperty.zza(1);
        numSamplesDescriptor = numSamplesBuilder.withProperty(numSamplesProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzae errorCodeProperty = new zzae();
        errorCodeProperty.zza(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        zzae metricResultsProperty = new zzae();
        metricResultsProperty.zza(3);
        metricResultsDescriptor = metricResultsBuilder.withProperty(metricResultsProperty.zzb()).build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        zzlr value = (zzlr)object;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
}
