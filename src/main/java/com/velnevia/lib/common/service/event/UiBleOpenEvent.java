/*
 * Empty marker event that LockActionRouter logs as a prompt to open Bluetooth first.
 */
package com.velnevia.lib.common.service.event;

public class UiBleOpenEvent
{
    public UiBleOpenEvent()
    {
    }
}
