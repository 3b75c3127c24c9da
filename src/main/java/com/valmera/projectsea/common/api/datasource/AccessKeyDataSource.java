/*
 * Declares access-key calls: info for several keys at once, one key's QR code, key recovery by
 * language, and attaching a face id to a key. Each returns void, takes a DisposableManager first
 * and ends with a ServerCallback, so any result has to reach the caller through that callback.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

import java.util.ArrayList;

public interface AccessKeyDataSource {
    void getAccessKeyInfos(DisposableManager call, ArrayList<String> accessKeyIds, ServerCallback callback);
    void getAccessKeyQrCode(DisposableManager call, String accessKeyId, ServerCallback callback);
    void recoverAccessKeys(DisposableManager call, String language, ServerCallback callback);
    void uploadAccessKeyFaceId(DisposableManager call, String accessKeyId, String rekognitionFaceId, ServerCallback callback);
}
