// Stand-in for RxPaparazzo (com.miguelbcr.ui.rx_paparazzo2, not served by Maven Central): picks one
// image from the gallery, saves it scaled down to the requested size as a JPEG in the cache folder,
// and emits it with RESULT_OK, or RESULT_CANCELED with no data when nothing was picked.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.SmallSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxPaparazzo {
    private static final String PICKER_TAG = "RxPaparazzoPicker";

    private RxPaparazzo() {
    }

    public static SingleSelectionBuilder single(FragmentActivity activity) {
        return new SingleSelectionBuilder(activity);
    }

    /** The library takes any Activity; the gallery picker here needs a FragmentActivity host. */
    public static SingleSelectionBuilder single(Activity activity) {
        return new SingleSelectionBuilder((FragmentActivity) activity);
    }

    public static final class SingleSelectionBuilder {
        private final FragmentActivity activity;
        private Size size = new SmallSize();

        private SingleSelectionBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public SingleSelectionBuilder size(Size size) {
            this.size = size;
            return this;
        }

        public Observable<Response<Activity, FileData>> usingGallery() {
            return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
                PickerFragment picker = new PickerFragment();
                picker.request = new Request(activity, size, emitter);
                activity.getSupportFragmentManager().beginTransaction().add(picker, PICKER_TAG).commitAllowingStateLoss();
            }));
        }
    }

    private static final class Request {
        final FragmentActivity activity;
        final Size size;
        final ObservableEmitter<Response<Activity, FileData>> emitter;

        Request(FragmentActivity activity, Size size, ObservableEmitter<Response<Activity, FileData>> emitter) {
            this.activity = activity;
            this.size = size;
            this.emitter = emitter;
        }

        /**
         * Only RESULT_OK and RESULT_CANCELED ever come out of this stub, while RxPaparazzo also
         * reports a refused storage permission through its own result codes,
         * RESULT_DENIED_PERMISSION and RESULT_DENIED_PERMISSION_NEVER_ASK, which never appear
         * here.
         */
        void deliver(Uri uri) {
            if (uri == null) {
                emitter.onNext(new Response<>(activity, null, Activity.RESULT_CANCELED));
                emitter.onComplete();
                return;
            }
            try {
                emitter.onNext(new Response<>(activity, save(uri), Activity.RESULT_OK));
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }

        private FileData save(Uri uri) throws IOException {
            Bitmap bitmap;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            int maxSide = size.maxSide(activity);
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > maxSide) {
                float scale = (float) maxSide / longest;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            File file = new File(activity.getCacheDir(), "paparazzo_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return new FileData(file, "image/jpeg");
        }
    }

    /** A fragment with no view that opens the gallery and hands the pick to its request. */
    public static final class PickerFragment extends Fragment {
        Request request;
        private final ActivityResultLauncher<String> launcher =
                registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) {
                launcher.launch("image/*");
            }
        }

        private void onPicked(Uri uri) {
            Request current = request;
            request = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (current != null) {
                current.deliver(uri);
            }
        }
    }
}
