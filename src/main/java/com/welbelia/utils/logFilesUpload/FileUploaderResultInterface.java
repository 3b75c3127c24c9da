package com.welbelia.utils.logFilesUpload;

/**
 * The server's answer to one uploaded file, told which local file it was for.
 */
public interface FileUploaderResultInterface {
    void setOriginFilePath(String originFilePath);
}
