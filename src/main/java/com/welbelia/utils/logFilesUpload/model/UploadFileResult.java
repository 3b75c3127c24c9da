/*
 * Carries the outcome of one file upload: the local path the file came from, set through the
 * uploader result interface, and a public field for the file's URL.
 */
package com.welbelia.utils.logFilesUpload.model;

import com.welbelia.utils.logFilesUpload.FileUploaderResultInterface;

/**
 * 上傳檔案資訊模組。
 */
public class UploadFileResult implements FileUploaderResultInterface {

    /**
     * 原始路徑。
     */
    private String mOriginFilePath;

    public String getOriginFilePath() {
        return mOriginFilePath;
    }

    @Override
    public void setOriginFilePath(final String pOriginFilePath) {
        mOriginFilePath = pOriginFilePath;
    }

    /**
     * 檔案 URL 路徑。
     */
    public String FileUrl;
}
