/*
 * Base for upload requests that carry one file's name and content; subclasses supply the rest of
 * HttpRequestable.
 */
package com.welbelia.utils.logFilesUpload;

import com.welbelia.utils.serverrequest.HttpRequestable;

/**
 * A request that uploads one file: holds the file's name and bytes.
 */
public abstract class UploadLogFileRequestable implements HttpRequestable {
    private final String imageFileName;
    /**
     * The array is kept as passed, without a copy, so the caller must not change it after building
     * the request.
     */
    private final byte[] imageFileBytes;

    public UploadLogFileRequestable(String imageFileName, byte[] imageFileBytes) {
        this.imageFileName = imageFileName;
        this.imageFileBytes = imageFileBytes;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public byte[] getImageFileBytes() {
        return imageFileBytes;
    }

    /**
     * The request's tag is its method name, so all uploads through the same method share one tag.
     */
    @Override
    public String getTypeTag() {
        return getMethodName();
    }
}
