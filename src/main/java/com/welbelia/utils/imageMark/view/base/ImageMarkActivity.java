/*
 * Edits a local image with hand-drawn marks and saves them into the same file. The image path
 * arrives as an Intent extra, built by createIntent. onCreate decodes the picture into a HandWrite
 * view and puts a cancel button and a confirm button below it. Confirm calls saveMarkedImage,
 * which compresses the HandWrite bitmap over the original path, and the result code tells the
 * caller whether that save worked.
 */
package com.welbelia.utils.imageMark.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.newworld.R;
import com.welbelia.utils.widget.HandWrite;

import java.io.FileOutputStream;
import java.io.IOException;

import prinevio.Result;
import prinevio.RxActivityResult;
import rx.Observable;

/**
 * Shows a local image and lets the user draw marks on it; confirming writes the marked image back
 * over the same file and returns RESULT_OK, cancelling leaves the file as it was.
 */
public class ImageMarkActivity extends Activity {

    /**
     * Intent extra holding the absolute path of the image to mark; it is also the file that gets
     * overwritten.
     */
    public static final String EXTRA_IMAGE_PATH = "imagePath";

    private HandWrite mHandWrite;
    private String mImagePath;

    public static Intent createIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, ImageMarkActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        return intent;
    }

    public static void start(Activity activity, String imagePath) {
        activity.startActivity(createIntent(activity, imagePath));
    }

    /**
     * The screen is started through RxActivityResult for the given fragment; the activity argument
     * is only used to build the Intent.
     */
    public static <T extends Fragment> Observable<Result<T>> start4Result(Activity activity, T fragment, String imagePath) {
        return RxActivityResult.on(fragment).startIntent(createIntent(activity, imagePath));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mHandWrite = new HandWrite(this);
        // A missing path or a file BitmapFactory cannot decode leaves the HandWrite view without a
        // picture instead of failing.
        Bitmap picture = mImagePath == null ? null : BitmapFactory.decodeFile(mImagePath);
        if (picture != null) {
            // BitmapFactory returns an immutable bitmap, so a mutable ARGB_8888 copy is handed
            // over for marking.
            mHandWrite.setPicture(picture.copy(Bitmap.Config.ARGB_8888, true));
        }
        // Height 0 with weight 1 lets the drawing area take all the height the button row leaves
        // free.
        root.addView(mHandWrite, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(R.string.util_text_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button confirm = new Button(this);
        confirm.setText(R.string.util_text_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is returned only when the file was actually written; any failed save
                // reports RESULT_CANCELED.
                setResult(saveMarkedImage() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Writes the HandWrite bitmap as a JPEG at quality 90 to mImagePath, whatever format the file
     * had. It returns false when there is no path or no bitmap, when compress reports failure, or
     * on an IOException. The stream is closed by try-with-resources.
     */
    private boolean saveMarkedImage() {
        Bitmap marked = mHandWrite.getBitmap();
        if (mImagePath == null || marked == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(mImagePath)) {
            return marked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
