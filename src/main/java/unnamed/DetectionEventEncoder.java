/*
 * Declares an ObjectEncoder for zzsz values that is used with Firebase encoders. Loading the class
 * builds four field descriptors: inferenceCommonLogEvent, detectorOptions, imageInfo and
 * detectedFaces. Each carries a property built from a zzfa, numbered 1 to 4 in that order. Callers
 * use the shared INSTANCE and pass a zzsz together with an ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionEventEncoder implements ObjectEncoder {

    /**
     * There is one shared instance, and the class holds no instance fields.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Each descriptor goes through the same steps: a builder is named after the field, a new
        // zzfa gets the field's number through zza, and zzb's result is attached with withProperty
        // before build.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        zzfa inferenceCommonLogEventProperty = new zzfa();
        inferenceCommonLogEventProperty.zza(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.zzb()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        zzfa detectorOptionsProperty = new zzfa();
        detectorOptionsProperty.zza(2);
        detectorOptionsBuilder.withProperty(detectorOptionsProperty.zzb()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        zzfa imageInfoProperty = new zzfa();
        imageInfoProperty.zza(3);
        imageInfoBuilder.withProperty(imageInfoProperty.zzb()).build();
        FieldDescriptor.Builder detectedFacesBuilder = FieldDescriptor.builder("detectedFaces");
        zzfa detectedFacesProperty = new zzfa();
        detectedFacesProperty.zza(4);
        detectedFacesBuilder.withProperty(detectedFacesProperty.zzb()).build();
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if the arguments are of any other type.
        zzsz detectionEvent = (zzsz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
