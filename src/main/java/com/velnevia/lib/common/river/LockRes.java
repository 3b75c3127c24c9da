package com.velnevia.lib.common.river;

/**
 * One parsed lock-server answer (LockUtils.Parse): the command to send to the lock, if any, the
 * message, the status code (-1 when empty) and whether the exchange has ended (non-zero).
 */
public class LockRes {
    private final byte[] cmd;
    private final String message;
    private final int statuscode;
    private final int end;

    public LockRes(byte[] cmd, String message, int statuscode, int end) {
        this.cmd = cmd;
        this.message = message;
        this.statuscode = statuscode;
        this.end = end;
    }

    public byte[] Cmd() {
        return cmd;
    }

    public String Message() {
        return message;
    }

    public int Statuscode() {
        return statuscode;
    }

    public int End() {
        return end;
    }
}
