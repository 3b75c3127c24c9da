package com.welbelia.utils.serverrequest.model.bean;

/**
 * Where the server is: the web service address and the remote interface name.
 */
public interface ServerOptionInterface {
    String getWebserviceUrl();

    String getRemoteInterface();
}
