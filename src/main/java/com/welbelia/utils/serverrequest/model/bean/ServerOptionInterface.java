package com.welbelia.utils.serverrequest.model.bean;

/**
 * Where the server is: the web service address, the remote interface name and the secret the
 * requests carry.
 */
public interface ServerOptionInterface {
    String getWebserviceUrl();

    String getRemoteInterface();

    String getMasterSecret();
}
