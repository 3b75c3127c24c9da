/*
 * Carries the outcome of a BLE connect attempt; LockActionRouter reacts to it and may then send an
 * open-door command.
 */
package com.velnevia.lib.common.service.event;

public class UiBleConnectResultEvent
{
    public boolean isConnectResult()
    {
        return connectResult;
    }

    public boolean connectResult;

    public UiBleConnectResultEvent(boolean connectResult)
    {
        this.connectResult = connectResult;
    }
}
