/*
 * Provides a Firebase ObjectEncoder for zzph values, shared through the static instance field.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzph;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * {@link ObjectEncoder} for {@link com.google.android.gms.internal.mlkit_common.zzph}.
 *
 */
public final class OptionsTypeEncoder implements ObjectEncoder {

  public static final OptionsTypeEncoder instance = new OptionsTypeEncoder();

  static {
    // Builds a descriptor for the field named optionsType, carrying a zzay property whose zza
    // value is set to 1.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("optionsType");
    zzay property = new zzay();
    property.zza(1);
    builder.withProperty(property.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Both casts throw ClassCastException if the arguments are not a zzph and an
    // ObjectEncoderContext.
    zzph options = (zzph) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
