/*
 * Firebase ObjectEncoder singleton for zzgd objects, built the same way as the other barcode
 * encoder. Its static block creates the field descriptors logEventKey, eventCount and
 * inferenceDurationStats, each with a zzfa property set through zza with 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeEventEncoder implements ObjectEncoder {
  public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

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

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Anything other than a zzgd fails this cast with ClassCastException.
    zzgd event = (zzgd) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
