/*
 * Holds one shared encoder for zzlb with two field descriptors, errorCode and
 * textDetectionOptions. Each descriptor is built once when the class loads and gets a property
 * taken from its own zzae.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzlb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * <p>Class holding {@link ObjectEncoder} instance for {@link zzlb} class.</p>
 */
public final class TextDetectionEncoder implements ObjectEncoder {
  /**
   * Singleton instance of the encoder class.
   */
  public static final TextDetectionEncoder INSTANCE = new TextDetectionEncoder();

  /** Property declaration for {@code errorCode} field. */
  public static final FieldDescriptor errorCodeDescriptor;

  /** Property declaration for {@code textDetectionOptions} field. */
  public static final FieldDescriptor textDetectionOptionsDescriptor;

  static {
    // Each descriptor has its own builder and its own zzae, so the two never share a property
    // object.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    zzae errorCodeProperty = new zzae();
    // The number given to zza is 1 here and 2 for textDetectionOptions, so the two descriptors
    // carry different properties.
    errorCodeProperty.zza(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    FieldDescriptor.Builder textDetectionOptionsBuilder = FieldDescriptor.builder("textDetectionOptions");
    zzae textDetectionOptionsProperty = new zzae();
    textDetectionOptionsProperty.zza(2);
    textDetectionOptionsDescriptor = textDetectionOptionsBuilder.withProperty(textDetectionOptionsProperty.zzb()).build();
  }

  /**
   * The arguments arrive untyped and are cast, the first to zzlb and the second to
   * ObjectEncoderContext. Any other type fails with ClassCastException.
   */
  @Override
  public final void encode(final Object obj, final Object obj2) throws IOException {
    zzlb message = (zzlb) obj;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
