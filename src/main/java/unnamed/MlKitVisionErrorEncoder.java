/*
 * Singleton Firebase ObjectEncoder for the zzjh type that declares one field, errorCode, numbered
 * 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzjh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MlKitVisionErrorEncoder implements ObjectEncoder<zzjh> {

  public static final MlKitVisionErrorEncoder INSTANCE = new MlKitVisionErrorEncoder();
  /**
   * Descriptor for errorCode, built once in the static block from a zzae property given the number
   * 1.
   */
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    zzae property = new zzae();
    property.zza(1);
    ERROR_CODE_DESCRIPTOR = builder.withProperty(property.zzb()).build();
  }

  @Override
  public final void encode(zzjh zzjh, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }
}
