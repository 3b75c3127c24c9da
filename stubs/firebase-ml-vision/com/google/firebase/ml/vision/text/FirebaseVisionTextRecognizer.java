// Stand-in for ML Kit for Firebase's on-device text recognizer (com.google.firebase:
// firebase-ml-vision, not served by Maven Central), a scanner: there is no recognition model here,
// so every picture reads as no text.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;

public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(Collections.emptyList()));
    }
}
