/*
 * Firebase ObjectEncoder singleton for zzfx objects; encode casts its two arguments to zzfx and
 * ObjectEncoderContext. The static block builds three field descriptors, logEventKey, eventCount
 * and inferenceDurationStats, each with a property from a zzfa given 1, 2 and 3 in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeDetectionEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final BarcodeDetectionEncoder INSTANCE = new BarcodeDetectionEncoder();

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Anything other than a zzfx fails this cast with ClassCastException.
        zzfx event = (zzfx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        zzfa protobufTag = new zzfa();
        protobufTag.zza(1);
        builder.withProperty(protobufTag.zzb()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        zzfa protobufTag2 = new zzfa();
        protobufTag2.zza(2);
        builder2.withProperty(protobufTag2.zzb()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        zzfa protobufTag3 = new zzfa();
        protobufTag3.zza(3);
        builder3.withProperty(protobufTag3.zzb()).build();
    }
}
