package com.welbelia.utils.serverrequest;

/**
 * Told how a request runs: started, done, failed or cancelled.
 */
public interface ServerRequestingListener {
    void onRequestingStarted(HttpRequestAsyncTask httpRequestAsyncTask);

    void onRequestingComplete();

    void onRequestingFailed();

    void onRequestingCancelled();
}
