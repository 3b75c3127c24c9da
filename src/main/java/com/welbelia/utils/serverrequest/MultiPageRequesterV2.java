package com.welbelia.utils.serverrequest;

/**
 * This adds no behavior of its own: pageSize and tag pass straight to MutiPageRequester.
 */
public abstract class MultiPageRequesterV2 extends MutiPageRequester implements HttpRequestableV2{


    /**
     * @param pageSize 每页请求的大小
     * @param tag      请求的tag，用以回调使用
     */
    public MultiPageRequesterV2(long pageSize, String tag) {
        super(pageSize, tag);
    }
}
