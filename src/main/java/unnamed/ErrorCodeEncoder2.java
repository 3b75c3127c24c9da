/*
 * Firebase ObjectEncoder for zznq values, shared through INSTANCE; its static initializer runs
 * once at class load and builds an errorCode field descriptor numbered 1 through a zzay tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zznq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for the {@link zznq} class; declares its errorCode field descriptor.
 */
public final class ErrorCodeEncoder2 implements ObjectEncoder {
  public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    zzay tag = new zzay();
    tag.zza(1);
    builder.withProperty(tag.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Both casts throw ClassCastException when the arguments are not a zznq and an
    // ObjectEncoderContext.
    zznq value = (zznq) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
