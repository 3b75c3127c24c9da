/*
 * Reads the piece's current picture from its local file path. After editing, it writes the new
 * bitmap as a JPEG into the app's private edited_images folder, points the inherited
 * prehandoverItem at that file and closes the page. A failed write shows the save-failed message
 * and changes nothing.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemDetailPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverEditView;
import com.newworld.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Edits one picture piece of a matter: gives the piece's picture to draw on, and stores the drawn
 * picture as the piece's local image.
 */
public class PrehandoverPictureEditionPresenter extends PrehandoverItemDetailPresenter<PrehandoverEditView> {

    public PrehandoverPictureEditionPresenter(String matterId, int picturePieceIndex) {
        super(matterId, picturePieceIndex);
    }

    /**
     * The piece's local picture, or null when it has none on this device.
     */
    public Bitmap getEditingPieceBitmap() {
        // With no item or an empty path, it returns null without touching the file system;
        // decodeFile also returns null when the file is missing or cannot be decoded.
        if (prehandoverItem == null || TextUtils.isEmpty(prehandoverItem.getLocalImageUrl())) {
            return null;
        }
        return BitmapFactory.decodeFile(prehandoverItem.getLocalImageUrl());
    }

    public void submitPicture(Bitmap bitmap) {
        // Returns quietly when the view is detached, since both the files folder and the error
        // display come from the view.
        if (!isViewAttached() || prehandoverItem == null || bitmap == null) {
            return;
        }
        File dir = new File(getView().getContext().getFilesDir(), "edited_images");
        // Each save is named by the current millisecond, so earlier edited files stay on disk
        // under their own names.
        File file = new File(dir, "edit_" + System.currentTimeMillis() + ".jpg");
        try {
            // If mkdirs fails and the folder is still absent, this counts as a write error and
            // gets the same message.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 90 of 100; try-with-resources closes the stream before the path is
                // stored.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            getView().showError(getView().getResourceString(R.string.utils_image_save_failed));
            return;
        }
        // Runs only after a successful write, so on failure the piece keeps its old picture and
        // the page stays open.
        prehandoverItem.setLocalImageUrl(file.getAbsolutePath());
        getView().closePage();
    }
}
