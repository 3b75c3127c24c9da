/*
 * Posted on EventBus by RiverOpenAdapter, which never sets message.
 */
package com.velnevia.lib.common.river;

public class UiArtisLockEvent {
    public int Type;
    public int Code;
    public String message = "";

    public UiArtisLockEvent(int type, int code) {
        Type = type;
        Code = code;
    }
}
