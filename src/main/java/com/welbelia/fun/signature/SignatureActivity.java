/*
 * Shows a hand-writing pad with clear and confirm buttons. Confirm takes the pad's bitmap and
 * writes it as a PNG into the app's private signatures folder. It then finishes with the file's
 * absolute path as the result. start opens the page for a fragment and returns the outcome as an
 * Observable from RxActivityResult.
 */
package com.welbelia.fun.signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.utils.widget.HandWrite;
import com.newworld.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import prinevio.Result;
import prinevio.RxActivityResult;
import rx.Observable;

/**
 * The owner signs on the screen; the signature is saved as a PNG whose path comes back in
 * EXTRA_Signature_path with RESULT_OK.
 */
public class SignatureActivity extends CaBaseActivity {
    /**
     * Key under which the saved PNG's absolute path is returned.
     */
    public static final String EXTRA_SIGNATURE_PATH = "EXTRA_Signature_path";

    private HandWrite mHandWrite;

    /**
     * The activity serves only as the context for the intent; the result is routed to the given
     * fragment.
     */
    public static <T extends Fragment> Observable<Result<T>> start(Activity activity, T fragment) {
        return RxActivityResult.on(fragment).startIntent(new Intent(activity, SignatureActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_activity_signature);
        mHandWrite = findViewById(R.id.handWrite_fun_activity_signature);
        findViewById(R.id.clearBtn_fun_activity_signature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing hands null to the pad's setPicture.
                mHandWrite.setPicture(null);
            }
        });
        findViewById(R.id.confirmBtn_fun_activity_signature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        Bitmap signature = mHandWrite.getBitmap();
        File dir = new File(getFilesDir(), "signatures");
        // A timestamped name keeps each earlier signature file on disk under its own name.
        File file = new File(dir, "signature_" + System.currentTimeMillis() + ".png");
        try {
            // If mkdirs fails and the folder is still absent, this is handled like a write error.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality 100 argument has no effect on the output.
                signature.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            // On failure the user sees the save-failed message, and the activity stays open with
            // no result set, so confirm can be pressed again.
            showError(getString(R.string.utils_image_save_failed));
            return;
        }
        // The result is set only after the file is written and closed; finish then delivers it to
        // the caller.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SIGNATURE_PATH, file.getAbsolutePath()));
        finish();
    }
}
