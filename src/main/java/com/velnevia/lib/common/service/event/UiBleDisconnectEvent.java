/*
 * Empty marker event signalling a BLE disconnect; LockActionRouter only logs it.
 */
package com.velnevia.lib.common.service.event;

public class UiBleDisconnectEvent
{
    public UiBleDisconnectEvent()
    {
    }
}
