/*
 * Firebase ObjectEncoder for zzfm values, shared through the INSTANCE singleton. Its static
 * initializer runs once when the class loads and builds field descriptors for errorCode,
 * isColdCall, imageInfo and options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for the {@link zzfm} class; declares its field descriptors.
 */
public final class BarcodeScanRequestEncoder implements ObjectEncoder {
  public static final BarcodeScanRequestEncoder INSTANCE = new BarcodeScanRequestEncoder();

  static {
    // Each descriptor is numbered by calling zza on a fresh zzfa and attaching the result of zzb
    // as its property; the numbers follow declaration order, from errorCode as 1 through options
    // as 4.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    zzfa errorCodeTag = new zzfa();
    errorCodeTag.zza(1);
    errorCodeBuilder.withProperty(errorCodeTag.zzb()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    zzfa isColdCallTag = new zzfa();
    isColdCallTag.zza(2);
    isColdCallBuilder.withProperty(isColdCallTag.zzb()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    zzfa imageInfoTag = new zzfa();
    imageInfoTag.zza(3);
    imageInfoBuilder.withProperty(imageInfoTag.zzb()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    zzfa optionsTag = new zzfa();
    optionsTag.zza(4);
    optionsBuilder.withProperty(optionsTag.zzb()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Both casts throw ClassCastException when the arguments are not a zzfm and an
    // ObjectEncoderContext.
    zzfm value = (zzfm) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
