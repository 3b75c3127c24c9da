package com.welbelia.utils.widget.multiImageView.model;

import com.welbelia.utils.serverrequest.HttpRequestable;

/**
 * The requests of the multi-image widget.
 */
public class MultiImageInterfaces {

    /**
     * The upload of one image: its file name and bytes. Each server's request subclasses it with
     * its own method and arguments.
     */
    public abstract static class UploadImageRequestable implements HttpRequestable {
        private String ImageFileName;
        private byte[] ImageFileBytes;

        public UploadImageRequestable(String imageFileName, byte[] imageFileBytes) {
            ImageFileName = imageFileName;
            ImageFileBytes = imageFileBytes;
        }

        public byte[] getImageFileBytes() {
            return ImageFileBytes;
        }

        public String getImageFileName() {
            return ImageFileName;
        }
    }
}
