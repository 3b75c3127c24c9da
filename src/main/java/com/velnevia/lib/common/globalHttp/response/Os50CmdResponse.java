package com.velnevia.lib.common.globalHttp.response;

/**
 * The lock server's answer to one step: content holds the next command for the lock (hex) or a
 * status word such as "matched".
 */
public class Os50CmdResponse {
    private String content;
    private String message;
    private String statuscode;
    private int end;

    public String getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public int getEnd() {
        return end;
    }
}
