/*
 * Holds what ServerRequest needs after init: the debug flag, the default ServerOption, and a map
 * of request keys marked as running. The write methods put true under a key, and the lookups
 * return false for a key that was never written. This class never removes a key, though
 * getAsyncTaskRecord exposes the map and setAsyncTaskRecord replaces it. The deprecated pairs
 * build the key by joining a method name with a message id or token.
 */
package com.welbelia.utils.serverrequest;

import java.util.HashMap;

public class ServerRequestConfiguration {

    /**
     * 用于记录已执行链接<br>
     * <li>
     * asyncTaskRecord用于记录当前正在执行的任务，HashMap的key会保证只有一个任务存在<br>
     */
    private HashMap<String, Boolean> asyncTaskRecord;

    private ServerOption mServerOption;
    private boolean isDebug;

    @Deprecated
    public void WriteLinkRecord(String methodName, long messageId) {
        // The key is plain concatenation, so ("a", 12) and ("a1", 2) both give "a12" and share one
        // record.
        asyncTaskRecord.put(methodName + messageId, true);
    }

    @Deprecated
    public boolean ifLinkRecordExist(String methodName, long messageId) {
        Boolean exist = asyncTaskRecord.get(methodName + messageId);
        // A missing key gives null from the map, which becomes false here; a stored false also
        // reads as false.
        return exist == null ? false : exist;
    }

    @Deprecated
    public void WriteLinkRecord(String methodName, String requestingToken) {
        asyncTaskRecord.put(methodName + requestingToken, true);
    }

    @Deprecated
    public boolean ifRequestRecordExist(String methodName, String requestingToken) {
        Boolean exist = asyncTaskRecord.get(methodName + requestingToken);

        return exist == null ? false : exist;
    }

    public void WriteLinkRecord(String requestingToken) {
        asyncTaskRecord.put(requestingToken, true);
    }

    /**
     * ServerRequest.start calls this with the requester's type tag as the key.
     */
    public boolean ifRequestRecordExist(String requestingToken) {
        Boolean exist = asyncTaskRecord.get(requestingToken);

        return exist == null ? false : exist;
    }

    public ServerRequestConfiguration(boolean isDebug, ServerOption serverOption) {
        asyncTaskRecord = new HashMap<>();
        this.isDebug = isDebug;
        this.mServerOption = serverOption;
    }

    public HashMap<String, Boolean> getAsyncTaskRecord() {
        return asyncTaskRecord;
    }

    public ServerOption getServerOption() {
        return mServerOption;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Replaces the map as a whole; passing null makes every later write or lookup throw
     * NullPointerException.
     */
    public ServerRequestConfiguration setAsyncTaskRecord(HashMap<String, Boolean> asyncTaskRecord) {
        this.asyncTaskRecord = asyncTaskRecord;
        return this;
    }

    @Override
    public String toString() {
        return "HttpRequestConfiguration [asyncTaskRecord=" + asyncTaskRecord + "]";
    }
}
