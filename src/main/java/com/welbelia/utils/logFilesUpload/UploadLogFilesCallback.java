package com.welbelia.utils.logFilesUpload;

/**
 * Makes the request that uploads one file.
 */
public interface UploadLogFilesCallback {
    UploadLogFileRequestable createUploadImageRequestable(String fileName, byte[] file);
}
