package com.welbelia.mainland.publibs.imagemodule.uploadImgs;

import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;

/**
 * Builds the upload request of one image, from its path (or name) and its bytes.
 */
public interface UploadMultiImageCallback {
    MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(String imagePath, byte[] bytes);
}
