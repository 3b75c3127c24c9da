/*
 * Serializable value object holding a web service URL, a remote interface name and a master
 * secret, read through the ServerOptionInterface getters. All three fields are set only in the
 * constructors.
 */
package com.welbelia.utils.serverrequest;

import com.welbelia.utils.serverrequest.model.bean.ServerOptionInterface;

import java.io.Serializable;

public class ServerOption implements ServerOptionInterface, Serializable {
    private String webserviceUrl;
    private String remoteInterface;
    private String mMasterSecret;

    @Override
    public String getMasterSecret() {
        return mMasterSecret;
    }

    @Override
    public String getRemoteInterface() {
        return remoteInterface;
    }

    @Override
    public String getWebserviceUrl() {
        return webserviceUrl;
    }

    @Deprecated
    public ServerOption(String webserviceUrl, String remoteInterface) {
        // Delegates to the three-argument constructor with an empty string as the secret instead
        // of leaving it null.
        this(webserviceUrl, remoteInterface, "");
    }

    public ServerOption(String webserviceUrl, String remoteInterface, String masterSecret) {
        this.webserviceUrl = webserviceUrl;
        this.remoteInterface = remoteInterface;
        mMasterSecret = masterSecret;
    }
}
