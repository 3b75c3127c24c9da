/*
 * Plain holder of a page number, start tag and message id for paged requests; the page moves by
 * one per call with no bound in either direction.
 */
package com.welbelia.utils.serverrequest;

public class RequestMutiPagePara {

    private int page;
    private String dtNow;
    private long messageId;

    public RequestMutiPagePara(int page, String dtNow) {
        this.page = page;
        this.dtNow = dtNow;
    }

    public static RequestMutiPagePara newInstance() {
        // Starts at page 1 with a fixed start tag; messageId stays 0 until setMessageId is called.
        return new RequestMutiPagePara(1, "2014-10-07T00:00:00");
    }

    public String getDtNow() {
        return dtNow;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getPage() {
        return page;
    }

    public int makePageDecre() {
        // There is no floor here: from page 1 this returns 0, and further calls go negative.
        return -- page;
    }

    public int makePagePlus() {
        return ++ page;
    }

    public void setDtNow(String dtNow) {
        this.dtNow = dtNow;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
