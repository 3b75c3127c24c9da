package com.welbelia.utils.serverrequest;

/**
 * A server request: the remote method, its arguments, and a tag that tells requests apart.
 */
public interface HttpRequestable {
    String getMethodName();

    RequestArg[] getHttpRequestArgs();

    String getTypeTag();
}
