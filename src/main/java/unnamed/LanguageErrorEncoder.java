package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzqy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Provides a shared ObjectEncoder for an zzqy value. When the class loads, its static block builds
 * FieldDescriptors for "language" and "errorCode", numbered 1 and 2 through zzay's zza.
 */
public final class LanguageErrorEncoder implements ObjectEncoder {
    public static final LanguageErrorEncoder instance = new LanguageErrorEncoder();

    static {
        // Both descriptors follow the same steps: builder, zzay numbered through zza, zzb result
        // attached with withProperty, then build.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        zzay languageProperty = new zzay();
        languageProperty.zza(1);
        languageBuilder.withProperty(languageProperty.zzb()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        zzay errorCodeProperty = new zzay();
        errorCodeProperty.zza(2);
        errorCodeBuilder.withProperty(errorCodeProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzqy value = (zzqy) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
