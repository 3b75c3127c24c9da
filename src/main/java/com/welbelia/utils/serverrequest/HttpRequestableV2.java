package com.welbelia.utils.serverrequest;

/**
 * A request that also describes its remote method, for the request log.
 */
public interface HttpRequestableV2 extends HttpRequestable {
    String getMethodDescription();
}
