/*
 * Firebase ObjectEncoder singleton for zzle events. Its static initializer builds two field
 * descriptors, "language" and "inferenceCommonLogEvent", each carrying its own zzae property. The
 * descriptors are created once at class load and shared by every use of INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzle;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder2 implements ObjectEncoder {
  /**
   * Single shared instance; the class holds only static, final descriptors, so one object serves
   * all callers.
   */
  public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

  public static final FieldDescriptor languageDescriptor;
  public static final FieldDescriptor inferenceEventDescriptor;
  static {
    FieldDescriptor.Builder languageDescriptorBuilder = FieldDescriptor.builder("language");
    zzae languageProtoAnnotation = new zzae();
    // Each descriptor gets a fresh zzae numbered through zza, 1 here for language and 2 below for
    // the common event, and attaches it with withProperty before build.
    languageProtoAnnotation.zza(1);
    languageDescriptor = languageDescriptorBuilder.withProperty(languageProtoAnnotation.zzb()).build();

    FieldDescriptor.Builder inferenceEventDescriptorBuilder =
        FieldDescriptor.builder("inferenceCommonLogEvent");
    zzae commonLogEventProtoAnnotation = new zzae();
    commonLogEventProtoAnnotation.zza(2);
    inferenceEventDescriptor = inferenceEventDescriptorBuilder.withProperty(commonLogEventProtoAnnotation.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object objEncoder) throws IOException {
    // Both casts fail with a ClassCastException if the encoder is handed any other event or
    // context type.
    zzle commonLogEvent = (zzle) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objEncoder;
    throw null;
  }
}
