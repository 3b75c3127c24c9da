/*
 * Firebase ObjectEncoder exposed as one shared instance for zztq values. Its static initializer
 * builds two field descriptors, detectorOptions and errorCode, and gives each a property from its
 * own zzfa builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zztq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorResultEncoder implements ObjectEncoder {
  public static final DetectorResultEncoder instance = new DetectorResultEncoder();

  static {
    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    zzfa builder = new zzfa();
    // The number passed to zza is 1 for detectorOptions and 2 for errorCode, so each descriptor's
    // property carries its own number.
    builder.zza(1);
    detectorOptions.withProperty(builder.zzb()).build();
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    zzfa builder2 = new zzfa();
    builder2.zza(2);
    errorCode.withProperty(builder2.zzb()).build();
  }

  @Override
  public final void encode(Object o, Object objectEncoderContext) throws IOException {
    zztq result = (zztq) o;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
