// Stand-in for RxPaparazzo's FileData (com.miguelbcr.ui.rx_paparazzo2, not served by Maven Central):
// the file that a picked image was saved to.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

public class FileData {
    private final File file;
    private final String mimeType;

    public FileData(File file, String mimeType) {
        this.file = file;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }
}
