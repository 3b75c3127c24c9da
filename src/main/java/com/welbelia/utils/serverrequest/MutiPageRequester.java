/*
 * Abstract base for paged requests that keeps a page counter and a start tag string; subclasses
 * supply the request itself through HttpRequestable, and the counter moves one step per call.
 */
package com.welbelia.utils.serverrequest;

public abstract class MutiPageRequester implements HttpRequestable {
    public long page;
    protected String dtNow;

    public MutiPageRequester(long page, String dtNow) {
        this.page = page;
        this.dtNow = dtNow;
    }

    public int getPage() {
        return (int) page;
    }

    public String getStartTag() {
        return dtNow;
    }

    public int makePageDecre() {
        // The page never drops below 1: from page 1 the test 0 >= 1 fails and 1 is kept, and from
        // 0 or any negative page it is also set to 1.
        page = page - 1 >= 1 ? page - 1 : 1;
        return (int) page;
    }

    public int makePagePlus() {
        return (int) ++page;
    }

    public void setDtNow(String dtNow) {
        this.dtNow = dtNow;
    }

    public void setPage(long page) {
        this.page = page;
    }
}
