/*
 * Holds a type and a code, with a message that defaults to empty.
 */
package com.velnevia.lib.common.river;

public class UIArtisLockRegisterEvent {
    public int Type;
    public int Code;
    public String message = "";

    public UIArtisLockRegisterEvent(int type, int code) {
        Type = type;
        Code = code;
    }
}
