package com.belsarix.library.data;

/**
 * A reply frame from the device, as BleParser reads it: flag, length, type and command at bytes 1
 * to 4, and the ack, error and checksum bytes that end every reply. An ack of 0 means success.
 */
public class BaseResp {
    public byte flag;
    public byte length;
    public byte type;
    public byte cmd;
    public byte ack;
    public byte error;
    public byte cs;
}
