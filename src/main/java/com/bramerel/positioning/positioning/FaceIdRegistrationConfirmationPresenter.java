/*
 * Sends one confirmed face picture for the key code given at construction. setImage must be called
 * before uploadImage, because the upload converts the stored Bitmap to a Base64 string at call
 * time. The request runs through an AccessKeyWorker built over its own ServerSource and is tied to
 * the shared DisposableManager. Each outcome goes to the model, which hides loading and tells the
 * screen.
 */
package com.bramerel.positioning.positioning;

import android.graphics.Bitmap;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.AccessKeyWorker;

/**
 * Uploads the confirmed face picture (setImage keeps it, uploadImage sends it, as Base64, for the
 * key's code).
 */
public class FaceIdRegistrationConfirmationPresenter {
    public final DisposableManager disposableManager;
    public final FaceIdRegistrationConfirmationModel model;
    public final String code;
    public final AccessKeyWorker worker;
    /**
     * Replaced by each setImage call; uploadImage always sends the latest one.
     */
    public Bitmap image;

    public FaceIdRegistrationConfirmationPresenter(DisposableManager disposableManager, FaceIdRegistrationConfirmationModel model, String code) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.code = code;
        this.worker = new AccessKeyWorker(new ServerSource());
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void uploadImage() {
        worker.uploadAccessKeyFaceId(disposableManager, code, ImageUtil.convertBmpToBase64Str(image), new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                // Success carries no data; the screen is only told that the upload ended.
                model.onUploadComplete();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
