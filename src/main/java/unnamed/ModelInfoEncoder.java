/*
 * Firebase ObjectEncoder for zzir values that exposes one shared instance and three public field
 * descriptors: modelType, isDownloaded and modelName. All three are built once, in the static
 * initializer. Each gets a property from its own zzae builder, set to 1, 2 and 3 in turn.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzir;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** {@link ObjectEncoder} for {@link zzir}. */
public final class ModelInfoEncoder implements ObjectEncoder {
  public static final ModelInfoEncoder instance = new ModelInfoEncoder();
  /**
   * Public and final so other code can refer to these same descriptor objects; each one is
   * assigned exactly once, in the static block below.
   */
  public static final FieldDescriptor modelTypeDescriptor;
  public static final FieldDescriptor isDownloadedDescriptor;
  public static final FieldDescriptor modelNameDescriptor;

  static {
    // A fresh zzae builder is used per field, so the number given to zza is tied to exactly one
    // descriptor.
    FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
    zzae builder = new zzae();
    builder.zza(1);
    modelTypeDescriptor = modelType.withProperty(builder.zzb()).build();
    FieldDescriptor.Builder isDownloaded = FieldDescriptor.builder("isDownloaded");
    zzae builder2 = new zzae();
    builder2.zza(2);
    isDownloadedDescriptor = isDownloaded.withProperty(builder2.zzb()).build();
    FieldDescriptor.Builder modelName = FieldDescriptor.builder("modelName");
    zzae builder3 = new zzae();
    builder3.zza(3);
    modelNameDescriptor = modelName.withProperty(builder3.zzb()).build();
  }

  @Override
  public final void encode(Object o, Object objectEncoderContext) throws IOException {
    zzir modelInfo = (zzir) o;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
